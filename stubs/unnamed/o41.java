// Stand-in for androidx.lifecycle.Lifecycle.Event (obfuscated name); the events are Event's.
package unnamed;

public interface o41 {
    Event ON_DESTROY = Event.ON_DESTROY;
}
