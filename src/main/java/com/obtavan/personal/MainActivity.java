/*
 * Hosts a single WebView-based screen and wires it to the activity lifecycle. onCreate sets up the
 * network monitor, permission and file-chooser helpers and a navigator bound to the lifecycle
 * coroutine scope, picks the first URL from the launching intent, and installs composable content.
 * That content hands the WebView and fullscreen controller back through callbacks, which fill the
 * webView and fullscreenController fields. onNewIntent redirects either the target URL state or
 * the navigator. onSaveInstanceState, onPause, onResume and onDestroy then persist, pause, resume
 * and tear down those same objects.
 */
package com.obtavan.personal;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.CookieManager;
import android.webkit.PermissionRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.MainActivityCompanion;
import unnamed.SystemBarStyleApi29;
import unnamed.StateHolder;
import unnamed.MainDispatchers;
import unnamed.FileChooserHandler;
import unnamed.Launcher;
import unnamed.SystemBarStyleApi30;
import unnamed.EmptyMarker;
import unnamed.ResourceBooleanLookup;
import unnamed.SystemBarStyleApi35;
import unnamed.NetworkMonitor;
import unnamed.Composer;
import unnamed.CoroutineScopes;
import unnamed.NetworkStatus;
import unnamed.SharedHolder;
import unnamed.WebPermissionCoordinator;
import unnamed.ViewTreeLifecycleOwner;
import unnamed.Failure;
import unnamed.ComposableBody;
import unnamed.ComposerImpl;
import unnamed.FailureChecks;
import unnamed.ObjectUtils;
import unnamed.NotificationPermissionController;
import unnamed.FullscreenController;
import unnamed.ViewTreeSavedStateRegistryOwner;
import unnamed.NetworkFlow;
import unnamed.FinishReference;
import unnamed.NotificationPermissionStatus;
import unnamed.WebAppScreen;
import unnamed.ComposeOwner;
import unnamed.MutableStateImpl;
import unnamed.Job;
import unnamed.JobFactory;
import unnamed.FunctionAdapter;
import unnamed.ViewTreeViewModelStoreOwner;
import unnamed.Evaluator;
import unnamed.UrlPolicy;
import unnamed.ThemeWrapper;
import unnamed.PushProvider;
import unnamed.EmptyValueType;
import unnamed.EventDispatcher;
import unnamed.StateFactory;
import unnamed.PaymentResultUriParser;
import unnamed.Unit;
import unnamed.LifecycleRegistry;
import unnamed.LoadUrlTask;
import unnamed.RequestDispatcher;
import unnamed.SplashThemeApi31;
import unnamed.BaseActivity;
import unnamed.Navigator;
import unnamed.SystemBarStyle;
import unnamed.ActivityLayout;
import unnamed.LifecycleCoroutineScope;
import unnamed.Cookie;
import unnamed.ComposableFactory;
import unnamed.RefreshCoroutine;
import unnamed.SystemBarStyleBase;
import unnamed.ComposeHostView;
import unnamed.ContentLambda;
import unnamed.SystemBarStyleApi26;
import unnamed.ScrimStyle;
import unnamed.ActionCallback;
import unnamed.SystemBarStyleApi28;
import unnamed.EdgeToEdge;

public final class MainActivity extends BaseActivity {
    private static final MainActivityCompanion Companion = new MainActivityCompanion();
    @Deprecated
    public static final String KEY_WEB_STATE = "web_state";
    public static final int $stable = 8;
    /**
     * One policy instance is shared by the start-URL parser, the web permission coordinator and
     * the screen, so all three judge URLs by the same rules.
     */
    private final UrlPolicy navigationPolicy = new UrlPolicy();
    private final PaymentResultUriParser appLinkHandler = new PaymentResultUriParser(navigationPolicy);
    /**
     * Observable state read by the composed screen; writing a new URL here is how onCreate and
     * onNewIntent change what the page should show.
     */
    private final StateHolder targetUrl = StateFactory.create("https://app.example/mobile/start");
    /**
     * Null until the screen reports its WebView through attachWebView, and reset to null at the
     * end of onDestroy; every use checks for null.
     */
    private WebView webView;
    /**
     * Non-null only when a saved bundle exists, the intent carries no notification actor and the
     * start URL is the default one.
     */
    private Bundle restoredWebState;
    private NetworkMonitor networkMonitor;
    private NotificationPermissionController notificationPermissionController;
    private Navigator deviceAccountCoordinator;
    private FileChooserHandler fileChooserCoordinator;
    private WebPermissionCoordinator webPermissionCoordinator;
    private FullscreenController fullscreenController;

    /**
     * Public static entry points that forward to the private helpers below, with the activity
     * passed explicitly.
     */
    public static Unit webViewCallback(MainActivity activity, WebView view) {
        return attachWebView(activity, view);
    }

    public static Unit fullscreenCallback(MainActivity activity, FullscreenController controller) {
        return attachFullscreen(activity, controller);
    }

    public static Unit themeContentCallback(MainActivity activity, Composer composer, int changed) {
        return themeContent(activity, composer, changed);
    }

    public static Unit appContentCallback(MainActivity activity, Composer composer, int changed) {
        return appContent(activity, composer, changed);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        SharedHolder splashHolder;
        int i = Build.VERSION.SDK_INT;
        if (i >= 31) {
            splashHolder = new SplashThemeApi31(this);
        } else {
            splashHolder = new SharedHolder(19, this);
        }

        // Applied before super.onCreate, so the splash theme is in place before the base activity
        // creates itself.
        splashHolder.applySplashTheme();
        super.onCreate(savedInstanceState);
        this.notificationPermissionController = new NotificationPermissionController(this);
        this.fileChooserCoordinator = new FileChooserHandler(this);
        this.webPermissionCoordinator = new WebPermissionCoordinator(this, this.navigationPolicy);
        Context applicationContext = this.getApplicationContext();

        NetworkMonitor monitor = new NetworkMonitor(Objects.requireNonNull(applicationContext));
        ConnectivityManager manager = monitor.connectivityManager;
        MutableStateImpl status = monitor.status;
        // Registration runs only once per monitor. Any throw during registration or the first
        // capability read is kept as a Failure, and the status then becomes UNKNOWN rather than
        // staying at its previous value.
        if (!monitor.registered) {
            Object result;
            try {
                manager.registerDefaultNetworkCallback(monitor.callback);
                monitor.registered = true;
                Network activeNetwork = manager.getActiveNetwork();
                // Seeds the status immediately, because the callback only reports later changes;
                // with no active network the status is OFFLINE.
                NetworkStatus current = activeNetwork == null
                        ? NetworkStatus.OFFLINE
                        : NetworkMonitor.statusOf(manager.getNetworkCapabilities(activeNetwork));
                status.updateState(null, current);
                result = Unit.INSTANCE;
            } catch (Throwable e) {
                result = new Failure(e);
            }
            if (FailureChecks.exceptionOrNull(result) != null) {
                status.updateState(null, NetworkStatus.UNKNOWN);
            }
        }
        this.networkMonitor = monitor;
        Context appContext = this.getApplicationContext();
        LifecycleRegistry lifecycle = this.getLifecycle();

        // Reuse the lifecycle's coroutine scope, creating and publishing it on first use.
        SharedHolder scopeRef = lifecycle.internalScopeRef;
        LifecycleCoroutineScope scope;
        createScope:
        while (true) {
            scope = (LifecycleCoroutineScope) ((AtomicReference) scopeRef.value).get();
            if (scope != null) {
                break;
            }
            Job job = JobFactory.create();
            Evaluator context = CoroutineScopes.combine(job, MainDispatchers.main.immediate);
            scope = new LifecycleCoroutineScope(lifecycle, context);
            AtomicReference reference = (AtomicReference) scopeRef.value;
            do {
                // Only the thread that wins the compare-and-set launches the refresh coroutine. If
                // another thread publishes first, the inner loop ends because the reference is no
                // longer null, and the outer loop re-reads and uses that thread's scope.
                if (reference.compareAndSet(null, scope)) {
                    Launcher.launch(scope, MainDispatchers.main.immediate, null, new RefreshCoroutine(scope, null, 6), 2);
                    break createScope;
                }
            } while (reference.get() == null);
        }

        this.deviceAccountCoordinator = new Navigator(appContext, scope);
        // The status bar style gets zero for both scrim colours, while the navigation bar gets the
        // shared light and dark scrims; both resolve their dark mode from the decor view's
        // resources.
        ResourceBooleanLookup statusBarDarkMode = new ResourceBooleanLookup(14);
        ScrimStyle statusBarStyle = new ScrimStyle(0, 0, statusBarDarkMode);
        int lightScrim = EdgeToEdge.lightScrim;
        int darkScrim = EdgeToEdge.darkScrim;
        ResourceBooleanLookup navigationBarDarkMode = new ResourceBooleanLookup(14);
        ScrimStyle navigationBarStyle = new ScrimStyle(lightScrim, darkScrim, navigationBarDarkMode);
        View decorView = this.getWindow().getDecorView();
        Resources res = decorView.getResources();
        boolean statusBarDark = (Boolean) statusBarDarkMode.resolve(res);
        Resources resources = decorView.getResources();
        boolean navigationBarDark = (Boolean) navigationBarDarkMode.resolve(resources);
        SystemBarStyle impl = EdgeToEdge.impl;
        // The implementation is chosen once by API level (35, 30, 29, 28, 26, else base) and
        // cached in a static field for later activities.
        if (impl == null) {
            if (Build.VERSION.SDK_INT >= 35) {
                impl = new SystemBarStyleApi35();
            } else if (i >= 30) {
                impl = new SystemBarStyleApi30();
            } else if (i >= 29) {
                impl = new SystemBarStyleApi29();
            } else if (i >= 28) {
                impl = new SystemBarStyleApi28();
            } else if (i >= 26) {
                impl = new SystemBarStyleApi26();
            } else {
                impl = new SystemBarStyleBase();
            }
            EdgeToEdge.impl = impl;
        }

        Window window = this.getWindow();
        impl.apply(statusBarStyle, navigationBarStyle, window, decorView, statusBarDark, navigationBarDark);
        // apply sets the bar styles first; prepare then runs on the same window.
        impl.prepare(this.getWindow());
        String startUrl = this.appLinkHandler.resolveStartUrl(getIntent());
        Intent intent = this.getIntent();
        Cookie actor = this.notificationActor(intent);
        StateHolder target = this.targetUrl;
        // When the intent names a notification actor, the screen starts at the default URL and the
        // navigator opens the actor's target below instead; otherwise the resolved start URL is
        // shown directly.
        String initialUrl = actor == null ? startUrl : "https://app.example/mobile/start";
        MutableStateImpl targetState = (MutableStateImpl) target;
        targetState.updateState(null, initialUrl);
        Bundle restored;
        if (savedInstanceState != null) {
            Bundle saved = savedInstanceState.getBundle("web_state");
            // Saved WebView state is restored only for a plain launch of the default URL, so a
            // deep link or notification open is not overwritten by the old page history.
            if (saved != null && actor == null && startUrl.equals("https://app.example/mobile/start")) {
                restored = saved;
            } else {
                restored = null;
            }
        } else {
            restored = null;
        }

        this.restoredWebState = restored;
        if (actor != null) {
            String actorType = (String) actor.first;
            long actorId = ((Number) actor.second).longValue();
            this.deviceAccountCoordinator.openActorTarget(actorId, actorType, startUrl);
        }

        ComposableBody composableBody = new ComposableBody(535199866, true, new ContentLambda(this, 1));
        View childAt = ((ViewGroup) this.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeHostView existingView;
        // An existing host view at the first child of the content frame is reused with new
        // content; otherwise a new one is created.
        if (childAt instanceof ComposeHostView) {
            existingView = (ComposeHostView) childAt;
        } else {
            existingView = null;
        }
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(composableBody);
        } else {
            ComposeHostView hostView = new ComposeHostView(this);
            hostView.setParentCompositionContext(null);
            hostView.setContent(composableBody);
            View rootView = this.getWindow().getDecorView();
            // Each view-tree owner tag is set on the decor view only when absent, and this happens
            // before setContentView attaches the host view.
            if (ViewTreeLifecycleOwner.get(rootView) == null) {
                rootView.setTag(R.id.view_tree_lifecycle_owner, this);
            }
            if (ViewTreeViewModelStoreOwner.get(rootView) == null) {
                rootView.setTag(R.id.view_tree_view_model_store_owner, this);
            }
            if (ViewTreeSavedStateRegistryOwner.get(rootView) == null) {
                rootView.setTag(R.id.view_tree_saved_state_registry_owner, this);
            }
            this.setContentView(hostView, ActivityLayout.DEFAULT_LAYOUT_PARAMS);
        }
    }

    private static final Unit themeContent(MainActivity activity, Composer composer, int changed) {
        // The low two bits of changed feed shouldExecute. For example, changed 2 gives shouldRun
        // false and flags 0, letting the composer skip; changed 3 gives shouldRun true and flags
        // 1.
        boolean shouldRun = (changed & 3) != 2;
        int flags = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags, shouldRun)) {
            // The theme wraps a second content lambda, which renders appContent inside it.
            ThemeWrapper.wrap(false, ComposableFactory.create(98399045, new ContentLambda(activity, 0), composerImpl), composerImpl, 48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit appContent(MainActivity activity, Composer composer, int changed) {
        boolean shouldRun = (changed & 3) != 2;
        int flags = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(flags, shouldRun)) {
            StateHolder target = activity.targetUrl;
            Bundle restored = activity.restoredWebState;
            NetworkMonitor monitor = activity.networkMonitor;
            NetworkFlow networkFlow = monitor.statusFlow;
            UrlPolicy policy = activity.navigationPolicy;
            NotificationPermissionController permissionController = activity.notificationPermissionController;
            FileChooserHandler fileChooser = activity.fileChooserCoordinator;
            WebPermissionCoordinator permissionCoordinator = activity.webPermissionCoordinator;
            // The composition captures these fields at composition time, so they must already be
            // set by onCreate before content is installed.
            Navigator coordinator = activity.deviceAccountCoordinator;

            // Callbacks are remembered across recompositions while the activity stays the same.
            boolean changedWebView = composerImpl.changed(activity);
            Object webViewCallback = composerImpl.rememberedValue();
            EmptyValueType empty = EmptyMarker.EMPTY;
            if (changedWebView || webViewCallback == empty) {
                webViewCallback = new ActionCallback(activity, 0);
                composerImpl.updateRememberedValue(webViewCallback);
            }
            EventDispatcher onWebView = (EventDispatcher) webViewCallback;

            boolean changedFullscreen = composerImpl.changed(activity);
            Object fullscreenCallback = composerImpl.rememberedValue();
            if (changedFullscreen || fullscreenCallback == empty) {
                fullscreenCallback = new ActionCallback(activity, 1);
                composerImpl.updateRememberedValue(fullscreenCallback);
            }
            EventDispatcher onFullscreen = (EventDispatcher) fullscreenCallback;

            boolean changedFinish = composerImpl.changed(activity);
            Object finishCallback = composerImpl.rememberedValue();
            if (changedFinish || finishCallback == empty) {
                // The finish callback is a reference to this activity's finish(), remembered like
                // the other two callbacks and replaced whenever the activity instance changes.
                FinishReference finishReference = new FinishReference(0, activity, MainActivity.class, "finish", "finish()V", 0, 0, 3);
                composerImpl.updateRememberedValue(finishReference);
                finishCallback = finishReference;
            }

            WebAppScreen.show(activity, target, restored, networkFlow, policy, permissionController, fileChooser,
                    permissionCoordinator, coordinator, onWebView, onFullscreen,
                    (ComposeOwner) (FunctionAdapter) finishCallback, null, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

    private final Cookie notificationActor(Intent intent) {
        // An actor is returned only for the notification-open action, an actor type of "user" or
        // "subaccount" and a positive id. For example, type "user" with id 42 gives ("user", 42);
        // a missing id falls back to -1 and yields null.
        boolean isNotificationOpen = ObjectUtils.areEqual(intent.getAction(), "com.obtavan.personal.NOTIFICATION_OPEN");
        Cookie actor = null;
        if (!isNotificationOpen) {
            return null;
        }
        String actorType = intent.getStringExtra("com.obtavan.personal.extra.NOTIFICATION_ACTOR_TYPE");
        if (actorType != null) {
            if (!actorType.equals("user") && !actorType.equals("subaccount")) {
                actorType = null;
            }
            if (actorType != null) {
                long actorId = intent.getLongExtra("com.obtavan.personal.extra.NOTIFICATION_ACTOR_ID", -1L);
                if (actorId <= 0L) {
                    return null;
                }
                Long boxedId = actorId;
                actor = new Cookie(actorType, boxedId);
            }
        }
        return actor;
    }

    private static final Unit attachWebView(MainActivity activity, WebView view) {
        activity.webView = view;
        Navigator coordinator = activity.deviceAccountCoordinator;
        // The navigator keeps its own WebView reference, so it can load URLs directly once the
        // view exists.
        coordinator.webView = view;
        if (view != null) {
            // A URL requested before the WebView existed is cleared first and then posted, so it
            // loads exactly once after the view is attached.
            String pendingUrl = coordinator.pendingUrl;
            if (pendingUrl != null) {
                coordinator.pendingUrl = null;
                view.post(new LoadUrlTask(view, pendingUrl, 0));
            }
        }
        return Unit.INSTANCE;
    }

    private static final Unit attachFullscreen(MainActivity activity, FullscreenController controller) {
        activity.fullscreenController = controller;
        return Unit.INSTANCE;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Bundle webState = new Bundle();
        WebView view = this.webView;
        if (view != null) {
            // An empty bundle is still stored when no WebView exists, so the key is always present
            // after a save.
            view.saveState(webState);
        }

        outState.putBundle("web_state", webState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        WebView view = this.webView;
        if (view != null) {
            view.onPause();
        }

        // Cookies are flushed to persistent storage on every pause, after the WebView itself is
        // paused.
        CookieManager.getInstance().flush();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        NotificationPermissionController controller = this.notificationPermissionController;
        MutableStateImpl status = controller.mutableStatus;
        // The permission status is re-read on each resume, because the user may have changed it in
        // system settings while away.
        NotificationPermissionStatus currentStatus = controller.currentStatus();
        status.updateState(null, currentStatus);
        NotificationPermissionController refreshedController = this.notificationPermissionController;
        int ordinal = ((NotificationPermissionStatus) refreshedController.statusHolder.state.getValue()).ordinal();
        // When the refreshed status has ordinal 0 or 2, the application's push provider registers
        // again; the cast assumes the application class is ObtavanApplication.
        if (ordinal == 0 || ordinal == 2) {
            Application app = this.getApplication();
            PushProvider provider = ((ObtavanApplication) app).pushProvider;
            provider.register();
        }

        this.deviceAccountCoordinator.setResumed(false);
        WebView view = this.webView;
        if (view != null) {
            view.onResume();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls see this one rather than the
        // launch intent.
        this.setIntent(intent);
        String startUrl = this.appLinkHandler.resolveStartUrl(intent);
        Cookie actor = this.notificationActor(intent);
        // Without an actor, only the target URL state changes and the screen reacts to it. With an
        // actor, targetUrl is left as it was and the navigator handles the navigation.
        if (actor == null) {
            MutableStateImpl target = (MutableStateImpl) this.targetUrl;
            target.updateState(null, startUrl);
            return;
        }
        String actorType = (String) actor.first;
        long actorId = ((Number) actor.second).longValue();
        this.deviceAccountCoordinator.openActorTarget(actorId, actorType, startUrl);
    }

    @Override
    public void onDestroy() {
        // Teardown order: stop network callbacks, complete any open file chooser with null, deny a
        // pending web permission request and clear it, cancel the navigator's dispatcher and drop
        // its references, then leave fullscreen before destroying the WebView.
        this.networkMonitor.close();

        FileChooserHandler fileChooserCoordinator2 = this.fileChooserCoordinator;
        fileChooserCoordinator2.completeFileChooser(null);
        WebPermissionCoordinator webPermissionCoordinator2 = this.webPermissionCoordinator;
        PermissionRequest request3 = webPermissionCoordinator2.pendingRequest;

        if (request3 != null) {
            request3.deny();
        }

        webPermissionCoordinator2.pendingRequest = null;
        // Pending state is reset even when no request was waiting.
        webPermissionCoordinator2.pendingResources = new String[0];
        Navigator deviceAccountCoordinator2 = this.deviceAccountCoordinator;
        RequestDispatcher requestDispatcher2 = deviceAccountCoordinator2.requestDispatcher;

        if (requestDispatcher2 != null) {
            requestDispatcher2.cancel(null);
        }

        deviceAccountCoordinator2.pendingUrl = null;
        deviceAccountCoordinator2.webView = null;
        FullscreenController controller = this.fullscreenController;
        if (controller != null) {
            controller.exitFullscreen();
        }

        WebView webView2 = this.webView;

        if (webView2 != null) {
            webView2.stopLoading();
            webView2.setWebChromeClient(null);
            // Clients are detached or replaced with a plain WebViewClient before destroy, so
            // callbacks into the old clients stop before the view is torn down.
            webView2.setWebViewClient(new WebViewClient());
            webView2.removeAllViews();
            webView2.destroy();
        }
        this.webView = null;
        super.onDestroy();
    }
}
