// Stand-in for Guava's Supplier.
package unnamed;

public interface Supplier extends com.google.common.base.Supplier<Object> {}
