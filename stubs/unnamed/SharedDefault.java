// Stand-in for the library default object that DefaultsHolder shares.
package unnamed;

public final class SharedDefault { public static final SharedDefault INSTANCE = new SharedDefault(); }
