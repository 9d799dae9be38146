// Stand-in for the library base class that AbstractSpecBase extends; no member is called.
package unnamed;

public abstract class SpecBase {}
