// Stand-in for Play services' BaseGmsClient: the bound service's interface.
package unnamed;

public interface RemoteClient {
    Object getService();
}
