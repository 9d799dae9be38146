/*
 * Final subclass of PathPolicy that adds no members of its own.
 */
package unnamed;

public final class WebClientOptions extends PathPolicy {
}
