// Stand-in for Play services' BaseGmsClient.ConnectionProgressReportCallbacks.
package unnamed;

public interface ConnectionProgressReportCallbacks {
    void onReportServiceBinding(ConnectionResult result);
}
