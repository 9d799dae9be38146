/*
 * Two constants, Personal and Retail, in that declared order.
 */
package unnamed;

public enum Section {
    Personal,
    Retail
}
