// Stand-in for a Play services client (see ApiClientBase).
package unnamed;

public abstract class ClientImpl extends ApiClientBase {
}
