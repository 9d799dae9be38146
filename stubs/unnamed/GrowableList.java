// Stand-in for Kotlin's list builder (see BuildableList).
package unnamed;

public final class GrowableList extends BuildableList {}
