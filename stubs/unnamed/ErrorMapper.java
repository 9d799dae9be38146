// Stand-in for the mapping of a Play services API failure to its result.
package unnamed;

public final class ErrorMapper implements com.google.common.base.Function<Throwable, Object> {
    public static final ErrorMapper INSTANCE = new ErrorMapper();

    @Override
    public Object apply(Throwable error) {
        return null;
    }
}
