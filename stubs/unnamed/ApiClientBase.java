// Stand-in for Play services' GmsClient: the bound service.
package unnamed;

public abstract class ApiClientBase implements RemoteClient {
}
