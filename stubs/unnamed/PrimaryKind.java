// Stand-in for Firebase transport's NetworkConnectionInfo.NetworkType.
package unnamed;

public enum PrimaryKind {
}
