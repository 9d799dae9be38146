package unnamed;

/**
 * The app server's base URL, for the push registration and the device-account calls
 * (DelegateBridge.sendRequest): https://app.example unless the obtavan.base_url system property
 * names another (runs and tests point it at the replacement server).
 */
public final class ServerConfig {
    public static final String DEFAULT_BASE_URL = "https://app.example";

    public static String baseUrl() {
        return System.getProperty("obtavan.base_url", DEFAULT_BASE_URL);
    }
}
