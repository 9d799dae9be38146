// Stand-in for Flogger's stack probe class.
package unnamed;

public final class StackClassProbe {
}
