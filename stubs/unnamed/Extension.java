// Stand-in for the library base class that BaseExtension extends; no member is called.
package unnamed;

public abstract class Extension {}
