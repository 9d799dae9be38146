// Stand-in for androidx.lifecycle.ViewModelProvider.Factory under a second name (see ModelFactory).
package unnamed;

public interface SinkConfig extends ModelFactory {
}
