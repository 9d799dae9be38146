// Stand-in for the event an OwnedTask is cancelled or released with.
package unnamed;

public interface OwnedEvent {}
