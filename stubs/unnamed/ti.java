// Stand-in for Play services' BaseGmsClient.ConnectionProgressReportCallbacks.
package unnamed;

public interface ti {
    void d(e30 result);
}
