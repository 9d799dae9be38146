// Stand-in for a Compose library type that is only passed along.
package unnamed;

public interface ClockProvider {
}
