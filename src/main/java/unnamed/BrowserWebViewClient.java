/*
 * Turns WebView navigation and load callbacks for one page view into calls on a LoadStateViewModel
 * and its helpers. Main-frame failures (network errors, SSL errors, Safe Browsing hits, a lost
 * renderer) become a LoadError passed to scheduleLoad, and the failing URL is remembered so the
 * onPageFinished for that same URL does not switch the state to content. onPageStarted clears that
 * URL; any other finish cancels the retry job, resets the retry counter and publishes a content
 * state. Navigation first goes through UrlPolicy.classify: app URLs are checked by PathPolicy on
 * raw path and method, and all other URLs are handed to UrlNavigator.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SafeBrowsingResponse;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.URI;

public final class BrowserWebViewClient extends WebViewClient {
    /**
     * URL of the main-frame load that last failed: set by the error callbacks, cleared in
     * onPageStarted and compared in onPageFinished. Null while the current load has not failed.
     */
    public String failingUrl;
    public final WebPageHandler pageListener;
    public final CrashHandler crashHandler;
    public final PathPolicy policyChecker;
    public final PageTracker pageTracker;
    public final LoadStateViewModel stateHolder;
    public final UrlNavigator navigationGuard;
    public final UrlPolicy urlResolver;

    /**
     * Only the first three arguments are null-checked; the view model, crash handler, tracker and
     * page handler are stored as given.
     */
    public BrowserWebViewClient(UrlPolicy urlPolicy, PathPolicy pathPolicy, UrlNavigator urlNavigator, LoadStateViewModel loadStateViewModel, CrashHandler crashHandler, PageTracker pageTracker, WebPageHandler webPageHandler) {
        urlPolicy.getClass();
        pathPolicy.getClass();
        urlNavigator.getClass();
        this.urlResolver = urlPolicy;
        this.policyChecker = pathPolicy;
        this.navigationGuard = urlNavigator;
        this.stateHolder = loadStateViewModel;
        this.crashHandler = crashHandler;
        this.pageTracker = pageTracker;
        this.pageListener = webPageHandler;
    }

    @Override
    public final void onFormResubmission(WebView view, Message dontResend, Message resend) {
        view.getClass();
        dontResend.getClass();
        resend.getClass();
        // Sending the dontResend message means a form resubmission is always declined.
        dontResend.sendToTarget();
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        view.getClass();
        super.onPageFinished(view, url);
        String str = this.failingUrl;
        // A finish event for the URL that just failed keeps the error state instead of showing
        // content.
        if (str != null && str.equals(url)) {
            return;
        }
        LoadStateViewModel loadStateViewModel = this.stateHolder;
        Job retryJob = loadStateViewModel.retryJob;
        if (retryJob != null) {
            retryJob.cancel(null);
        }
        // Zeroing attempts and clearing stopped lets the next failure retry from the start.
        RetryCounter counter = loadStateViewModel.retryCounter;
        counter.attempts = 0;
        counter.stopped = false;
        loadStateViewModel.refreshing = false;
        MutableValueState uiState = loadStateViewModel.uiState;
        LoadUiState contentState = new LoadUiState(LoadStatus.CONTENT, true, 28);
        uiState.getClass();
        uiState.update(null, contentState);
        // The page handler hears about the finished URL only after the content state has been
        // published.
        this.pageListener.invoke(url);
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        view.getClass();
        super.onPageStarted(view, url, favicon);
        // Clearing failingUrl first means a new load of a URL that failed before can finish
        // normally.
        this.failingUrl = null;
        this.pageTracker.trackPage(url);
        this.stateHolder.setProgress(1);
    }

    @Override
    public final void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        view.getClass();
        request.getClass();
        error.getClass();
        // Subresource errors leave the load state alone; only main-frame failures are reported.
        if (!request.isForMainFrame()) {
            error.getErrorCode();
            return;
        }
        this.failingUrl = request.getUrl().toString();
        int errorCode = error.getErrorCode();
        // Maps WebView error codes to the kind of load error and whether a retry makes sense.
        LoadError loadError = errorCode != -11 ? errorCode != -2 ? errorCode != -8 ? errorCode != -7 ? errorCode != -6 ? new LoadError(LoadErrorKind.UNKNOWN, false) : new LoadError(LoadErrorKind.CONNECTION_REFUSED, true) : new LoadError(LoadErrorKind.CONNECTION_RESET, true) : new LoadError(LoadErrorKind.TIMEOUT, true) : new LoadError(LoadErrorKind.DNS, true) : new LoadError(LoadErrorKind.SSL_TLS, false);
        // For example, code -2 yields DNS and code -11 yields SSL_TLS without retry. A code other
        // than -11, -2, -8, -7 and -6 yields UNKNOWN without retry.
        this.stateHolder.scheduleLoad(loadError);
    }

    @Override
    public final void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        view.getClass();
        request.getClass();
        errorResponse.getClass();
        if (!request.isForMainFrame()) {
            return;
        }
        errorResponse.getStatusCode();
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        view.getClass();
        handler.getClass();
        error.getClass();
        // Cancelling the handler stops the load at any SSL error; the error's URL becomes
        // failingUrl so the following finish is not treated as success.
        handler.cancel();
        this.failingUrl = error.getUrl();
        LoadError loadError = new LoadError(LoadErrorKind.SSL_TLS, false);
        this.stateHolder.scheduleLoad(loadError);
    }

    @Override
    public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        view.getClass();
        detail.getClass();
        // The dead view is stopped, removed from a ViewGroup parent and destroyed before the error
        // is scheduled and the crash handler runs. Returning true tells WebView the app handled
        // the crash, so the app process keeps running.
        view.stopLoading();
        ViewParent parent = view.getParent();
        ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (viewGroup != null) {
            viewGroup.removeView(view);
        }
        view.destroy();
        LoadError loadError = new LoadError(LoadErrorKind.RENDERER_GONE, true);
        this.stateHolder.scheduleLoad(loadError);
        this.crashHandler.handle();
        return true;
    }

    @Override
    public final void onSafeBrowsingHit(WebView view, WebResourceRequest request, int threatType, SafeBrowsingResponse response) {
        view.getClass();
        request.getClass();
        response.getClass();
        // WebViewApi27.handle gets the response for every hit, main frame or not; only main-frame
        // hits change the load state.
        WebViewApi27.handle(response);
        if (request.isForMainFrame()) {
            this.failingUrl = request.getUrl().toString();
            LoadError loadError = new LoadError(LoadErrorKind.SAFE_BROWSING, false);
            this.stateHolder.scheduleLoad(loadError);
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        view.getClass();
        request.getClass();
        String uri = request.getUrl().toString();
        uri.getClass();
        // Returning true keeps WebView from loading the URL itself, and false lets it load; only
        // URLs classified as AppUrlTarget can return false.
        UrlTarget target = this.urlResolver.classify(uri);
        boolean equals = target.equals(AppUrlTarget.INSTANCE);
        LoadStateViewModel loadStateViewModel = this.stateHolder;
        if (equals) {
            Object rawPath;
            try {
                // getRawPath keeps percent-escapes. A URI with no path (such as mailto:x) gives
                // null, which is mapped to empty, and a parse exception is wrapped in Failure.
                rawPath = new URI(uri).getRawPath();
                if (rawPath == null) {
                    rawPath = "";
                }
            } catch (Throwable th) {
                rawPath = new Failure(th);
            }
            // An unparsable URL is checked with an empty path.
            String str2 = rawPath instanceof Failure ? "" : (String) rawPath;
            String method = request.getMethod();
            method.getClass();
            // A path and method the policy does not ALLOW are blocked, and the view model is told
            // via markEndReached.
            if (this.policyChecker.check(str2, method) != PolicyDecision.ALLOW) {
                loadStateViewModel.markEndReached();
                return true;
            }
            if (request.isForMainFrame()) {
                // An allowed main-frame load triggers refresh, passing true only for POST
                // requests.
                loadStateViewModel.refresh(ObjectUtils.areEqual(request.getMethod(), "POST"));
            }
            return false;
        }
        // Non-app URLs never load in this view; markEndReached runs only when the navigator cannot
        // open a main-frame URL.
        if (!this.navigationGuard.openUrl(uri, target) && request.isForMainFrame()) {
            loadStateViewModel.markEndReached();
        }
        return true;
    }

    /**
     * This URL-only overload assumes GET and never calls refresh. With no frame information,
     * markEndReached runs whenever openUrl fails.
     */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.getClass();
        url.getClass();
        UrlTarget target = this.urlResolver.classify(url);
        boolean equals = target.equals(AppUrlTarget.INSTANCE);
        LoadStateViewModel loadStateViewModel = this.stateHolder;
        if (equals) {
            Object rawPath;
            try {
                rawPath = new URI(url).getRawPath();
                if (rawPath == null) {
                    rawPath = "";
                }
            } catch (Throwable th) {
                rawPath = new Failure(th);
            }
            String str2 = rawPath instanceof Failure ? "" : (String) rawPath;
            String method = "GET";
            if (this.policyChecker.check(str2, method) != PolicyDecision.ALLOW) {
                loadStateViewModel.markEndReached();
                return true;
            }
            return false;
        }
        if (!this.navigationGuard.openUrl(url, target)) {
            loadStateViewModel.markEndReached();
        }
        return true;
    }
}
