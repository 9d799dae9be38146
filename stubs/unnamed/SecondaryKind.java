// Stand-in for Firebase transport's NetworkConnectionInfo.MobileSubtype.
package unnamed;

public enum SecondaryKind {
}
