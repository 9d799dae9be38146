// Stand-in for Firebase transport's SQLiteEventStore.Function.
package unnamed;

public interface StoreFunction {
    Object apply(Object input);
}
