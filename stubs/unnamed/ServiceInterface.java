// Stand-in for an AIDL service interface of Play services.
package unnamed;

public interface ServiceInterface {
}
