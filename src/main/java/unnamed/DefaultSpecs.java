package unnamed;

public final class DefaultSpecs {
    /**
     * A single shared instance, created at class initialization.
     */
    public static final dq3 DEFAULT_SPEC = new dq3(g23.c, 6);
}
