// Stand-in for androidx.activity.ComponentActivity under the app's name: a lifecycle that follows the activity's
// own, the view-tree owners, a view-model store kept across configuration changes, activity results, and back
// dispatch to the callbacks added to its dispatcher.
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.obtavan.personal.R;

import java.util.concurrent.atomic.AtomicInteger;

public class BaseActivity extends Activity implements LifecycleSource, ViewModelStoreOwner {
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    public final ResultRegistry activityResultRegistry = new ResultRegistry(this);
    public final BackDispatcherHolder onBackPressedDispatcher = new BackDispatcherHolder(() -> super.onBackPressed());
    public final DrawReporter fullyDrawnReporter = new DrawReporter();
    public final AtomicInteger nextLocalRequestCode = new AtomicInteger();
    public SourceConfig viewModelStore;

    public BaseActivity() {
        // From API 29 the events come from the activity's own callbacks: ON_CREATE, ON_START and ON_RESUME after
        // the activity's method, ON_PAUSE, ON_STOP and ON_DESTROY before it. Earlier levels use the overrides below.
        if (Build.VERSION.SDK_INT >= 29) {
            registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override public void onActivityPostCreated(Activity a, Bundle b) { dispatch(Event.ON_CREATE); }
                @Override public void onActivityPostStarted(Activity a) { dispatch(Event.ON_START); }
                @Override public void onActivityPostResumed(Activity a) { dispatch(Event.ON_RESUME); }
                @Override public void onActivityPrePaused(Activity a) { dispatch(Event.ON_PAUSE); }
                @Override public void onActivityPreStopped(Activity a) { dispatch(Event.ON_STOP); }
                @Override public void onActivityPreDestroyed(Activity a) { dispatch(Event.ON_DESTROY); }
                @Override public void onActivityCreated(Activity a, Bundle b) { }
                @Override public void onActivityStarted(Activity a) { }
                @Override public void onActivityResumed(Activity a) { }
                @Override public void onActivityPaused(Activity a) { }
                @Override public void onActivityStopped(Activity a) { }
                @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
                @Override public void onActivityDestroyed(Activity a) { }
            });
        }
    }

    private void dispatch(Event event) {
        lifecycleRegistry.handleLifecycleEvent(event);
    }

    private boolean legacyEvents() {
        return Build.VERSION.SDK_INT < 29;
    }

    @Override
    public LifecycleRegistry getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // No saved state is restored here, unlike androidx, whose onCreate also restores its
        // saved-state registry and the result registry's pending requests.
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 33) {
            onBackPressedDispatcher.register(getOnBackInvokedDispatcher());
        }
        if (legacyEvents()) {
            dispatch(Event.ON_CREATE);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (legacyEvents()) {
            dispatch(Event.ON_START);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (legacyEvents()) {
            dispatch(Event.ON_RESUME);
        }
    }

    @Override
    protected void onPause() {
        if (legacyEvents()) {
            dispatch(Event.ON_PAUSE);
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        if (legacyEvents()) {
            dispatch(Event.ON_STOP);
        }
        super.onStop();
    }

    /** The view models are cleared only when the activity goes for good, not for a configuration change. */
    @Override
    protected void onDestroy() {
        if (legacyEvents()) {
            dispatch(Event.ON_DESTROY);
        }
        if (viewModelStore != null && !isChangingConfigurations()) {
            viewModelStore.clear();
        }
        super.onDestroy();
    }

    @Override
    public SourceConfig getViewModelStore() {
        // No check is made that the activity is attached, unlike androidx, which throws
        // IllegalStateException when the store is asked for before the activity has its
        // application.
        if (viewModelStore == null) {
            Object retained = getLastNonConfigurationInstance();
            viewModelStore = retained instanceof SourceConfig ? (SourceConfig) retained : new SourceConfig();
        }
        return viewModelStore;
    }

    @Override
    public Object onRetainNonConfigurationInstance() {
        // The store itself is returned, with no custom object, unlike androidx, which wraps it
        // together with onRetainCustomNonConfigurationInstance's value.
        return viewModelStore != null ? viewModelStore : getLastNonConfigurationInstance();
    }

    public BackDispatcherHolder getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    @Override
    public void onBackPressed() {
        onBackPressedDispatcher.getDispatcher().onBackPressed();
    }

    public ResultRegistry getActivityResultRegistry() {
        return activityResultRegistry;
    }

    public ResultLauncher registerForActivityResult(ResultContract contract, ResultCallback callback) {
        return activityResultRegistry.register("activity_rq#" + nextLocalRequestCode.getAndIncrement(), this, contract, callback);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!activityResultRegistry.dispatchResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intent data = new Intent()
                .putExtra(ResultContract.EXTRA_PERMISSIONS, permissions)
                .putExtra(ResultContract.EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
        if (!activityResultRegistry.dispatchResult(requestCode, RESULT_OK, data)) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public DrawReporter getFullyDrawnReporter() {
        return fullyDrawnReporter;
    }

    @Override
    public void reportFullyDrawn() {
        // Only the reporter's flag is set and none of its methods are called, unlike androidx,
        // which calls the reporter's fullyDrawnReported so that its listeners run.
        synchronized (fullyDrawnReporter.lock) {
            fullyDrawnReporter.reported = true;
        }
        super.reportFullyDrawn();
    }

    @Override
    public void setContentView(int layoutResID) {
        initViewTreeOwners();
        super.setContentView(layoutResID);
    }

    @Override
    public void setContentView(View view) {
        initViewTreeOwners();
        super.setContentView(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        initViewTreeOwners();
        super.setContentView(view, params);
    }

    /** The activity is the lifecycle, view-model store and saved-state owner of its window's views. */
    public void initViewTreeOwners() {
        // Only three owners are set here, unlike androidx, which also sets the back-dispatcher
        // owner and the fully-drawn-reporter owner.
        View decor = getWindow().getDecorView();
        decor.setTag(R.id.view_tree_lifecycle_owner, this);
        decor.setTag(R.id.view_tree_view_model_store_owner, this);
        decor.setTag(R.id.view_tree_saved_state_registry_owner, this);
    }
}
