// Stand-in for Play services' client version constant.
package unnamed;

public final class ClientConstants {
    public static int version;
}
