// Stand-in for the event a Compose node hands on to the next one.
package unnamed;

public class UiEvent {
}
