// Stand-in for a key of Compose's ordered persistent set of observed states.
package unnamed;

public interface Key {
}
