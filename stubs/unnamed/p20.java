// Stand-in for the obfuscated library default object that DefaultsHolder shares.
package unnamed;

public final class p20 { public static final p20 a = new p20(); }
