// Stand-in for Firebase's ComponentRegistrarProcessor (see ComponentProcessor).
package unnamed;

public interface ComponentsProvider extends ComponentProcessor {}
