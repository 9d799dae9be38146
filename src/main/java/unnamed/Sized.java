/*
 * Contract for anything reporting an element count through getCount.
 */
package unnamed;

public interface Sized {

    public abstract int getCount();
}
