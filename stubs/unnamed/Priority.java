// Stand-in for Firebase transport's Priority; the ordinal is the stored code.
package unnamed;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
