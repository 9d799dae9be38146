// Stand-in for androidx.activity.result.ActivityResultRegistry as ComponentActivity has it: keys get request codes,
// a launch asks for a permission or starts an activity, and the answer goes to the key's callback.
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.HashSet;

public final class ResultRegistry {
    public final Activity activity;
    public final HashMap<String, Integer> keyToCode = new HashMap<>();
    public final HashMap<Integer, String> codeToKey = new HashMap<>();
    public final HashMap<String, ResultCallback> callbacks = new HashMap<>();
    public final HashMap<String, ResultContract> contracts = new HashMap<>();
    /** Results that came back while their lifecycle-bound callback was not started. */
    public final HashMap<String, Object> pendingResults = new HashMap<>();
    public final HashMap<String, LifecycleObserver> lifecycleObservers = new HashMap<>();
    public final HashSet<String> launched = new HashSet<>();
    /**
     * Codes here count up from 0x10000 in order, while the AndroidX registry picks random unused
     * codes at or above 0x10000.
     */
    public int nextRequestCode = 0x10000;

    public ResultRegistry(Activity activity) {
        this.activity = activity;
    }

    public final ResultLauncher register(String key, ResultContract contract, ResultCallback callback) {
        registerKey(key);
        callbacks.put(key, callback);
        contracts.put(key, contract);
        Object pending = pendingResults.remove(key);
        if (pending != null) {
            callback.onResult(pending);
        }
        return new ResultLauncher(this, key, contract);
    }

    /**
     * The callback gets results only while the owner is at least started, and is unregistered when the owner is
     * destroyed. Registering must happen before the owner starts.
     */
    public final ResultLauncher register(String key, LifecycleOwner owner, ResultContract contract, ResultCallback callback) {
        LifecycleRegistry lifecycle = owner.getLifecycle();
        if (lifecycle.state.isAtLeast(LifecycleState.STARTED)) {
            throw new IllegalStateException("LifecycleOwner " + owner + " is attempting to register while current state is "
                    + lifecycle.state + ". LifecycleOwners must call register before they are STARTED.");
        }
        registerKey(key);
        contracts.put(key, contract);
        LifecycleObserver observer = (source, event) -> {
            if (event == Event.ON_START) {
                callbacks.put(key, callback);
                Object pending = pendingResults.remove(key);
                if (pending != null) {
                    callback.onResult(pending);
                }
            } else if (event == Event.ON_STOP) {
                callbacks.remove(key);
            } else if (event == Event.ON_DESTROY) {
                unregister(key);
            }
        };
        lifecycleObservers.put(key, observer);
        lifecycle.addObserver(observer);
        return new ResultLauncher(this, key, contract);
    }

    public final void unregister(String key) {
        if (!launched.contains(key)) {
            Integer code = keyToCode.remove(key);
            if (code != null) {
                codeToKey.remove(code);
            }
        }
        callbacks.remove(key);
        contracts.remove(key);
        pendingResults.remove(key);
        LifecycleObserver observer = lifecycleObservers.remove(key);
        // Here the observer is only removed from the activity's lifecycle, so one added to another
        // owner's lifecycle stays there; AndroidX removes it from the owner's lifecycle it was
        // added to.
        if (observer != null && activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().removeObserver(observer);
        }
    }

    public final void onLaunch(int requestCode, ResultContract contract, Object input) {
        Object synchronous = contract.getSynchronousResult(activity, input);
        if (synchronous != null) {
            new Handler(Looper.getMainLooper()).post(() -> dispatchResult(requestCode, synchronous));
            return;
        }
        Intent intent = contract.createIntent(activity, input);
        if (ResultContract.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            activity.requestPermissions(intent.getStringArrayExtra(ResultContract.EXTRA_PERMISSIONS), requestCode);
        } else {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /** Returns false when the request code is not one of this registry's. */
    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        String key = codeToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        ResultContract contract = contracts.get(key);
        return contract == null || dispatchResult(requestCode, contract.parseResult(resultCode, data));
    }

    public final boolean dispatchResult(int requestCode, Object result) {
        String key = codeToKey.get(requestCode);
        if (key == null) {
            return false;
        }
        launched.remove(key);
        ResultCallback callback = callbacks.get(key);
        // The AndroidX registry hands the result to the callback only when the key was still among
        // the launched ones, while this stub delivers it whatever launched holds.
        if (callback != null) {
            callback.onResult(result);
        } else if (contracts.containsKey(key)) {
            pendingResults.put(key, result);
        }
        return true;
    }

    private void registerKey(String key) {
        if (!keyToCode.containsKey(key)) {
            int code = nextRequestCode++;
            keyToCode.put(key, code);
            codeToKey.put(code, key);
        }
    }
}
