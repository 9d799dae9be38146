/*
 * Builds the web screen for a Context and returns a FrameLayout that holds a configured WebView
 * with a hidden black overlay above it; the overlay is also handed to a FullscreenHost. invoke
 * applies fixed WebView settings and a composed user agent, then wires the page, chrome, download
 * and scroll clients. It then installs four native bridges in turn. Each bridge registers a web
 * message listener or takes a fallback, and on the listener path publishes itself through its
 * ValueHolder. Next it shares the WebView with webViewState and the Navigator, flushes the
 * navigator's queued URL, and restores saved state or loads startUrl.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import java.util.ArrayList;

public final class WebViewScreenInstaller implements EventDispatcher {
    public final BaseActivity activity;
    /**
     * Receives the FullscreenHost before any WebView setting or client is applied.
     */
    public final EventDispatcher onFullscreenHost;
    public final UrlPolicy urlPolicy;
    public final WebClientOptions clientOptions;
    public final UrlNavigator urlNavigator;
    public final LoadStateViewModel loadState;
    public final FileChooserHandler fileChooserHandler;
    public final FileChooser fileChooser;
    public final Navigator navigator;
    public final EventDispatcher onWebViewReady;
    /**
     * When non-null, a restore from this bundle is tried before falling back to startUrl.
     */
    public final Bundle savedState;
    public final String startUrl;
    public final ExternalHandler externalHandler;
    /**
     * Wrapped in a StateAction for the page client, and set to the RetailBridge only when its
     * listener is installed.
     */
    public final ValueHolder retailBridgeState;
    /**
     * Must be a StateFlow, because it is cast for WebPageHandler; it later receives the
     * LoginState.
     */
    public final ValueHolder credentialBridgeState;
    /**
     * Must also be a StateFlow, for the same WebPageHandler cast.
     */
    public final ValueHolder requestLimiterState;
    public final DownloadContext downloadContext;
    public final EventDispatcher onScroll;
    public final ValueHolder printBridgeState;
    public final ValueHolder accountBridgeState;
    /**
     * Receives the WebView after the layout is built and before any URL loads.
     */
    public final ValueHolder webViewState;

    public WebViewScreenInstaller(BaseActivity activity, EventDispatcher onFullscreenHost, UrlPolicy urlPolicy, WebClientOptions clientOptions,
        UrlNavigator urlNavigator, LoadStateViewModel loadStateViewModel, FileChooserHandler fileProvider,
        FileChooser fileChooser, Navigator navigator, EventDispatcher onWebViewReady, Bundle bundle, String startUrl,
        ExternalHandler externalHandler, ValueHolder retailBridgeState, ValueHolder credentialBridgeState, ValueHolder requestLimiterState, DownloadContext downloadContext,
        EventDispatcher onScroll, ValueHolder printBridgeState, ValueHolder accountBridgeState, ValueHolder webViewState) {
        this.activity = activity;
        this.onFullscreenHost = onFullscreenHost;
        this.urlPolicy = urlPolicy;
        this.clientOptions = clientOptions;
        this.urlNavigator = urlNavigator;
        this.loadState = loadStateViewModel;
        this.fileChooserHandler = fileProvider;
        this.fileChooser = fileChooser;
        this.navigator = navigator;
        this.onWebViewReady = onWebViewReady;
        this.savedState = bundle;
        this.startUrl = startUrl;
        this.externalHandler = externalHandler;
        this.retailBridgeState = retailBridgeState;
        this.credentialBridgeState = credentialBridgeState;
        this.requestLimiterState = requestLimiterState;
        this.downloadContext = downloadContext;
        this.onScroll = onScroll;
        this.printBridgeState = printBridgeState;
        this.accountBridgeState = accountBridgeState;
        this.webViewState = webViewState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Context; anything else fails this cast.
        Context context = (Context) obj;
        FrameLayout webClient = new FrameLayout(context);
        WebView webView = new WebView(context);
        FrameLayout progressHost = new FrameLayout(context);
        // The black overlay starts hidden and takes no layout space until it is shown.
        progressHost.setVisibility(View.GONE);
        progressHost.setBackgroundColor(Color.BLACK);
        BaseActivity baseActivity = this.activity;
        FullscreenHost fullscreenHost = new FullscreenHost(baseActivity, progressHost);
        this.onFullscreenHost.invoke(fullscreenHost);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(false);
        // File and content URL access are turned off, including cross-origin reads from file URLs.
        settings.setAllowFileAccess(false);
        settings.setAllowContentAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setSaveFormData(false);
        // HTTPS pages may not load any HTTP subresources.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // With multiple windows off, window-opening requests do not create new WebViews.
        settings.setSupportMultipleWindows(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setMediaPlaybackRequiresUserGesture(true);
        // Together with the next line, the page is laid out to its viewport meta width and zoomed
        // out to fit.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        if (Build.VERSION.SDK_INT >= 26) {
            OreoSupport.applySettings(settings);
        }
        // User agent: cleaned default agent plus app and store tokens, blank parts skipped.
        String[] tokens = new String[3];
        String userAgentString = settings.getUserAgentString();
        // The strip pattern is removed first, then the cleanup pattern, and only then is the
        // result trimmed.
        tokens[0] = StringUtils.trim(UserAgents.CLEANUP_PATTERN.replace(UserAgents.STRIP_PATTERN.replace(userAgentString, ""), "")).toString();
        String version = UserAgents.sanitize("1.3.3");
        String store = UserAgents.sanitize("direct");
        tokens[1] = "AcmePosAndroid/".concat(version);
        tokens[2] = "AcmePosStore/".concat(store);
        ArrayList parts = new ArrayList<>();
        // Blank tokens are dropped, so a fully stripped platform agent leaves only the two app
        // tokens, joined by one space and with no leading space.
        for (Object token : CollectionUtils.listOf(tokens)) {
            if (!StringUtils.isBlank((String) token)) {
                parts.add(token);
            }
        }
        settings.setUserAgentString(ListUtils.joinToString(parts, " ", null, null, null, 62));
        if (Build.VERSION.SDK_INT >= 26) {
            OreoSupport.applyView(webView);
        }
        // This switch is static, so it turns debugging off for every WebView in the process.
        WebView.setWebContentsDebuggingEnabled(false);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Cookies are kept, but third-party cookies are refused for this WebView.
        cookieManager.setAcceptThirdPartyCookies(webView, false);
        ExternalHandler handler = this.externalHandler;
        IndexedAction externalAction = new IndexedAction(25, handler);
        ValueHolder retailBridgeState = this.retailBridgeState;
        StateAction stateAction = new StateAction(retailBridgeState, 2);
        Navigator navigator = this.navigator;
        ValueHolder credentialBridgeState = this.credentialBridgeState;
        ValueHolder requestLimiter = this.requestLimiterState;
        // Both states are cast to StateFlow here, so the page handler can see the LoginState once
        // credentialBridgeState is set further down.
        WebPageHandler webPageHandler = new WebPageHandler(baseActivity, navigator, (StateFlow) credentialBridgeState, (StateFlow) requestLimiter);
        UrlPolicy urlPolicy = this.urlPolicy;
        WebClientOptions clientOptions = this.clientOptions;
        UrlNavigator urlNavigator = this.urlNavigator;
        LoadStateViewModel loadStateViewModel = this.loadState;
        // The page client combines URL policy, navigation, load state and the external and retail
        // actions, all created before any bridge exists.
        webView.setWebViewClient(new BrowserWebViewClient(urlPolicy, clientOptions, urlNavigator, loadStateViewModel, externalAction, stateAction, webPageHandler));
        FileChooserHandler fileChooserHandler = this.fileChooserHandler;
        FileChooser fileChooser = this.fileChooser;
        webView.setWebChromeClient(new BrowserChromeClient(loadStateViewModel, fileChooserHandler, fileChooser, fullscreenHost));
        DownloadContext downloadContext = this.downloadContext;
        webView.setDownloadListener(new DownloadStarter(downloadContext));
        EventDispatcher scrollDispatcher = this.onScroll;
        webView.setOnScrollChangeListener(new ScrollForwarder(scrollDispatcher));
        webView.setSaveEnabled(true);
        RetailBridge retailBridge = new RetailBridge(baseActivity, webView);
        // This main-thread check runs before all four bridge installs, so none of them proceeds
        // off the main thread.
        if (!ObjectUtils.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            Failures.illegalState("ObtavanRetailBridge must be installed on the main thread.");
            return null;
        }
        if (retailBridge.bridgeAttached) {
            Failures.illegalState("ObtavanRetailBridge is already installed.");
            return null;
        }
        if (retailBridge.closed) {
            Failures.illegalState("ObtavanRetailBridge was already destroyed.");
            return null;
        }
        // Without web message listener support, a bridge takes its fallback and is never published
        // to its state holder; the three bridges below follow the same rule.
        if (!WebFeatures.isSupported("WEB_MESSAGE_LISTENER")) {
            retailBridge.installFallback();
        } else {
            ResultRegistry activityResultRegistry = baseActivity.getActivityResultRegistry();
            String str = retailBridge.bridgeId;
            // Both result keys end with the bridge id, so each RetailBridge registers under keys
            // of its own.
            retailBridge.primaryTimer = activityResultRegistry.register(StringJoin.concat("obtavan.retail.scanner.result.", str), new BridgeContract(1), new NativeBridgeHandler(retailBridge, 1));
            retailBridge.secondaryTimer = baseActivity.getActivityResultRegistry().register(StringJoin.concat("obtavan.retail.audio.permission.", str), new BridgeContract(0), new NativeBridgeHandler(retailBridge, 2));
            // The listener is limited to the single origin in the set and routes messages to
            // handler index 0.
            WebMessages.addListener(webView, "ObtavanNativeBridge", SetUtils.setOf("https://app.example"), new NativeBridgeHandler(retailBridge, 0));
            // Marked attached only after both launchers and the listener are registered, and
            // published only after that.
            retailBridge.bridgeAttached = true;
            retailBridgeState.setValue(retailBridge);
        }
        PrintBridge printBridge = new PrintBridge(baseActivity, webView);
        if (printBridge.installed) {
            Failures.illegalState("NativePrintBridge is already installed.");
            return null;
        }
        if (printBridge.disposed) {
            Failures.illegalState("NativePrintBridge was already destroyed.");
            return null;
        }
        if (!WebFeatures.isSupported("WEB_MESSAGE_LISTENER")) {
            printBridge.installFallback();
        } else {
            WebMessages.addListener(webView, "ObtavanPrintBridge", SetUtils.setOf("https://app.example"), new MultiTaskCallback(14, printBridge));
            printBridge.installed = true;
            this.printBridgeState.setValue(printBridge);
        }
        // Gives LoginState a reference to the navigator's onAuthenticated.
        MethodRef authenticatedRef = new MethodRef(0, navigator, Navigator.class, "onAuthenticated", "onAuthenticated()V", 0, 0, 5);
        LoginState loginState = new LoginState(baseActivity, webView, authenticatedRef);
        if (loginState.installed) {
            Failures.illegalState("LoginCredentialBridge is already installed.");
            return null;
        }
        if (loginState.disposed) {
            Failures.illegalState("LoginCredentialBridge was already destroyed.");
            return null;
        }
        if (!WebFeatures.isSupported("WEB_MESSAGE_LISTENER")) {
            loginState.installFallback();
        } else {
            WebMessages.addListener(webView, "ObtavanCredentialBridge", SetUtils.setOf("https://app.example"), new MultiTaskCallback(12, loginState));
            loginState.installed = true;
            // This is the same holder that WebPageHandler received as a StateFlow, so the page
            // handler sees the login bridge from here on.
            credentialBridgeState.setValue(loginState);
        }
        AccountMenuBridge accountMenuBridge = new AccountMenuBridge(webView);
        if (accountMenuBridge.installed) {
            Failures.illegalState("DeviceAccountMenuBridge is already installed.");
            return null;
        }
        if (accountMenuBridge.disposed) {
            Failures.illegalState("DeviceAccountMenuBridge was already destroyed.");
            return null;
        }
        if (!WebFeatures.isSupported("WEB_MESSAGE_LISTENER")) {
            accountMenuBridge.installFallback();
        } else {
            WebMessages.addListener(webView, "ObtavanAccountBridge", SetUtils.setOf("https://app.example"), new MultiTaskCallback(5, accountMenuBridge));
            accountMenuBridge.installed = true;
            this.accountBridgeState.setValue(accountMenuBridge);
        }
        // The overlay is added second so it draws above the WebView; -1 is MATCH_PARENT, so both
        // views fill the container.
        webClient.addView(webView, new FrameLayout.LayoutParams(-1, -1));
        webClient.addView(progressHost, new FrameLayout.LayoutParams(-1, -1));
        // Published before any navigation starts, so holders of this state see the WebView first.
        this.webViewState.setValue(webView);
        // The navigator gets the WebView before its queued URL is read, and the queue is cleared
        // before posting, so that URL is loaded once.
        navigator.webView = webView;
        String str2 = navigator.pendingUrl;
        if (str2 != null) {
            navigator.pendingUrl = null;
            // Posting defers this load, so it runs after the restore or start-URL call below has
            // been issued.
            webView.post(new PendingLoadTask(webView, str2, 0));
        }
        // The callback sees a WebView with every client and bridge already installed.
        this.onWebViewReady.invoke(webView);
        loadStateViewModel.refresh(false);
        // restoreState returns null when it fails, so a failed restore also loads startUrl.
        if (this.savedState == null || webView.restoreState(this.savedState) == null) {
            webView.loadUrl(this.startUrl);
        }
        // Returns the container, not the WebView itself.
        return webClient;
    }
}
