// Stand-in for Compose's composition-local reads; with no providers here each local reads as its default.
package unnamed;

public final class LocalReader {
    public static Object currentValueOf(Object node, Local local) {
        return local.defaultValue;
    }

    public static <T> T read(Object local, Object composer) {
        return local instanceof Local ? (T) ((Local) local).defaultValue : null;
    }

    public static final class Local {
        public final Object defaultValue;

        public Local(Object defaultValue) {
            this.defaultValue = defaultValue;
        }
    }
}
