/*
 * Abstract subtype of Extension that adds no members of its own.
 */
package unnamed;

public abstract class BaseExtension extends Extension {
}
