/*
 * Handles WebView download requests. It rejects any URL whose normalized host is not in the
 * allowlist, picks a MIME type through the MIME policy, and builds a cleaned file name. It then
 * enqueues a DownloadManager request that carries the given user agent and the WebView's cookies
 * for that URL. Each outcome is reported with a toast. A throwable from enqueue is wrapped in a
 * ResultFailure and checked through FailureChecks.
 */
package unnamed;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.widget.Toast;

import com.obtavan.personal.R;

import java.net.URI;
import java.util.ArrayList;
import java.util.Locale;

public final class DownloadStarter implements DownloadListener {

    public final DownloadContext settings;

    public DownloadStarter(DownloadContext settings) {
        this.settings = settings;
    }

    @Override
    public void onDownloadStart(String value, String userAgent,
                                String trainerId, String reward, long contentLength) {
        // Calling getClass() throws NullPointerException on a null URL before any other work is
        // done.
        value.getClass();

        Context context = settings.context;
        HostAllowlist allowlist = settings.hostAllowlist;
        allowlist.getClass();

        // Authorize source URL: its normalized host must be one of the allowed hosts.
        URI uri = HostAllowlist.parseUri(value);
        String host;
        boolean allowed;
        if (uri != null && HostAllowlist.isAcceptedScheme(uri) && HostAllowlist.isAcceptedAuthority(uri)
                && (host = HostAllowlist.normalizeHost(uri.getHost())) != null) {
            ArrayList<String> allowedHosts = new ArrayList<>();
            // Allowlist entries go through the same normalizeHost as the URL host, so both sides
            // compare in one form. Entries that normalize to null are dropped. The match is exact
            // list equality, so a subdomain passes only if it is listed itself.
            for (String entry : (Iterable<String>) allowlist.hosts) {
                String normalized = HostAllowlist.normalizeHost(entry);
                if (normalized != null) {
                    allowedHosts.add(normalized);
                }
            }
            allowed = allowedHosts.contains(host);
        } else {
            allowed = false;
        }
        if (!allowed) {
            Toast.makeText(context, 
                R.string.download_blocked,
                Toast.LENGTH_LONG).show();
            return;
        }

        // Choose the best MIME we can defend.
        // (Prefer HTTP-provided type if allowlisted; otherwise generic safe fallback.)
        String mimeType;
        if (reward != null) {
            MimeTypePolicy policy = DownloadSupport.MIME_POLICY;
            Locale lowerCase = Locale.ROOT;
            lowerCase.getClass();

            // Lowercasing with Locale.ROOT makes the check case-insensitive on any device locale.
            // The caller's original casing is what gets stored: "Application/PDF" is checked as
            // "application/pdf" and kept as "Application/PDF" if allowed.
            String cookieToSend = reward.toLowerCase(lowerCase);
            cookieToSend.getClass();

            mimeType = DownloadSupport.MIME_POLICY.isAllowed(cookieToSend)
                ? reward
                : null;
            if (mimeType == null) {
                mimeType = "application/octet-stream";
            }
        } else {
            mimeType = "application/octet-stream";
        }

        // Derive a safe filename.
        String suggested = URLUtil.guessFileName(value, trainerId, mimeType);
        if (suggested == null) {
            suggested = "";
        }
        // Keep only the last path segment.
        int slash = suggested.lastIndexOf('/', suggested.length() - 1);
        if (slash != -1) {
            suggested = suggested.substring(slash + 1, suggested.length());
        }
        int backslash = suggested.lastIndexOf('\\', suggested.length() - 1);
        if (backslash != -1) {
            suggested = suggested.substring(backslash + 1, suggested.length());
        }
        // Characters matched by FILENAME_FILTER become "_" and the result is trimmed before the
        // dots are stripped.
        String cleaned = Texts.trim(DownloadSupport.FILENAME_FILTER.replace(suggested, "_")).toString();
        // Strip leading and trailing dots.
        int start = 0;
        int end = cleaned.length();
        // For example, "..report.pdf.." becomes "report.pdf".
        while (start < end && cleaned.charAt(start) == '.') {
            start++;
        }
        while (end > start && cleaned.charAt(end - 1) == '.') {
            end--;
        }
        suggested = Texts.limit(120, cleaned.substring(start, end));
        // If nothing usable remains, for example when the name was only dots, the fixed name
        // "myapp-download.bin" is used.
        if (Texts.isBlank(suggested) || suggested.equals(".") || suggested.equals("..")) {
            suggested = "myapp-download.".concat("bin");
        }

        DownloadManager.Request req =
            new DownloadManager.Request(Uri.parse(value));

        // Network policy: metered networks allowed, roaming not.
        req.setAllowedOverMetered(true);
        req.setAllowedOverRoaming(false);

        req.setMimeType(mimeType);

        // The same cleaned name serves as the notification title and as the file name in
        // Downloads.
        req.setTitle(suggested);
        req.setDescription(context.getString(R.string.download_in_progress));
        req.setNotificationVisibility(
            DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        // Save into the public Downloads directory.
        req.setDestinationInExternalPublicDir(
            Environment.DIRECTORY_DOWNLOADS,
            suggested);

        if (userAgent != null) {
            // A blank user agent is skipped, so an empty header is never sent.
            String sanitizedUa = Texts.isBlank(userAgent) ? null : userAgent;
            if (sanitizedUa != null) {
                req.addRequestHeader("User-Agent", sanitizedUa);
            }
        }

        // Forward the WebView's cookies for this URL.
        String cookies = CookieManager.getInstance().getCookie(value);
        if (cookies != null) {
            // Blank cookie strings are skipped the same way as the user agent.
            String cookieToSend = Texts.isBlank(cookies) ? null : cookies;
            if (cookieToSend != null) {
                req.addRequestHeader("Cookie", cookieToSend);
            }
        }

        // Enqueue; a failure is reported with a toast instead of crashing.
        Object result;
        try {
            // The success toast appears only if enqueue returns normally. Any throwable, not just
            // checked exceptions, goes to the failure toast instead of escaping the listener.
            settings.downloadManager.enqueue(req);
            Toast.makeText(context, R.string.download_started, Toast.LENGTH_SHORT).show();
            result = Boolean.TRUE;
        } catch (Throwable e) {
            result = new ResultFailure(e);
        }
        Throwable throwable = FailureChecks.exceptionOf(result);
        if (throwable != null) {
            Toast.makeText(context, R.string.download_failed, Toast.LENGTH_LONG).show();
        }
    }
}
