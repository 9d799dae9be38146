// Stand-in for Flogger's caller finder base.
package unnamed;

public abstract class ClassResolverBase {
}
