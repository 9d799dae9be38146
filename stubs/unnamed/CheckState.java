// Stand-in for the state a FlagCheck is made with.
package unnamed;

public final class CheckState {
}
