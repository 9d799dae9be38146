package unnamed;

/** The native command under the name the voice result checks it by (see NativeCommand). */
public interface Permission extends Feature {
}
