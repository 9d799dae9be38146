// Stand-in for Compose's updateChangedFlags: the changed bits a restarted call passes on.
package unnamed;

public final class ComposeFlags {
    public static int updateChangedFlags(int flags) {
        int lowBits = flags & 0x12492492;
        int highBits = flags & 0x24924924;
        return (flags & ~0x36DB6DB6) | (lowBits | (highBits >> 1)) | ((lowBits << 1) & highBits);
    }

    public static int forceFlags(int flags) {
        return updateChangedFlags(flags);
    }
}
