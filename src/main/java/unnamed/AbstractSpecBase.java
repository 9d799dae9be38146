package unnamed;

/**
 * Abstract subtype of os3 with no members of its own.
 */
public abstract class AbstractSpecBase extends os3 {
}
