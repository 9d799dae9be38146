package unnamed;

import com.obtavan.personal.R;

/** Why a main-frame load failed, with the message the error state shows. */
public enum LoadErrorKind {
    DNS(R.string.load_error_dns),
    TIMEOUT(R.string.load_error_timeout),
    CONNECTION_RESET(R.string.load_error_connection),
    CONNECTION_REFUSED(R.string.load_error_connection),
    SSL_TLS(R.string.load_error_ssl),
    SAFE_BROWSING(R.string.load_error_safe_browsing),
    RENDERER_GONE(R.string.load_error_renderer),
    UNKNOWN(R.string.load_error_unknown);

    public final int message;

    LoadErrorKind(int message) {
        this.message = message;
    }
}
