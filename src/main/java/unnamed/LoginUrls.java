/*
 * An abstract UrlValidator subtype that adds no members of its own.
 */
package unnamed;

public abstract class LoginUrls extends UrlValidator {
}
