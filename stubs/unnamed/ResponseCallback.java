// Stand-in for the measurement service's network response callback.
package unnamed;

public interface ResponseCallback {
    void onDeepLinkResponse(int statusCode, Throwable exception, byte[] responseBody);
}
