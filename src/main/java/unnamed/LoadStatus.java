/*
 * The two phases of a load that LoadUiState holds as status.
 */
package unnamed;

public enum LoadStatus {
    LOADING,
    CONTENT
}
