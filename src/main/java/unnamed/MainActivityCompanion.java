package unnamed;

/** MainActivity's companion object: it holds no state of its own. */
public final class MainActivityCompanion {
}
