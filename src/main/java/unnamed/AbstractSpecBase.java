package unnamed;

/**
 * Abstract subtype of SpecBase with no members of its own.
 */
public abstract class AbstractSpecBase extends SpecBase {
}
