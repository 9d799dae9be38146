// Stand-in for the handle an OwnedTask keeps.
package unnamed;

public interface TaskHandle {}
