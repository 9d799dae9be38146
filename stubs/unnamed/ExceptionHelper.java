// Stand-in for the error of Firebase encoders' fallback encoder.
package unnamed;

public final class ExceptionHelper {
    public static RuntimeException propagate(Object value) {
        return Util.unsupported(value);
    }
}
