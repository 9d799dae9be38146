// Stand-in for Compose's updateChangedFlags under a second name.
package unnamed;

public final class ChangedFlags {
    public static int update(int flags) {
        return ComposeFlags.updateChangedFlags(flags);
    }
}
