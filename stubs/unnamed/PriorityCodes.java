// Stand-in for Firebase transport's PriorityMapping.
package unnamed;

public final class PriorityCodes {
    public static int toValue(Priority priority) {
        return priority.ordinal();
    }
}
