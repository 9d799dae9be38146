// Stand-in for the obfuscated library base class that AbstractSpecBase extends; no member is called.
package unnamed;

public abstract class os3 {}
