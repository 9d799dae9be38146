// Stand-in for Google Analytics' phenotype flags: each flag reads as its default value here.
package unnamed;

public final class FlagRegistry {
    public static final FlagRegistry REGISTRY = new FlagRegistry();

    public Flag stringFlag(int id, String name, String defaultValue) {
        return new Flag(name, defaultValue);
    }

    public Flag longFlag(int id, long defaultValue, String name) {
        return new Flag(name, defaultValue);
    }

    public static final class Flag {
        public final String name;
        public final Object defaultValue;

        public Flag(String name, Object defaultValue) {
            this.name = name;
            this.defaultValue = defaultValue;
        }

        public Object get() {
            return defaultValue;
        }
    }
}
