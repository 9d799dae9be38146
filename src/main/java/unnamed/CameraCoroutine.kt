/*
 * Runs one of five small suspend bodies, chosen by resumeCase: pass a SuspendStepHolder's step
 * this frame, delete migrated SharedPreferences keys, call a SuspendingSupplier, raise a flag and
 * wait on a cancellable waiter, or acquire a camera graph session and turn the torch on. invoke
 * builds a fresh frame with the same receiver and case, taking its argument as the completion, and
 * starts it with the unit value. label is 0 on first entry and is set to 1 before the call that
 * may suspend. A later resume then goes to the label-1 branch, which only checks the result for
 * failure. Any other label is reported as a resume before invoke.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.util.Log

import java.io.IOException
import java.util.concurrent.CancellationException

/**
 * The receiver's required type depends on resumeCase: 0 SuspendStepHolder, 1
 * SharedPreferencesMigration, 2 SuspendingSupplier, 3 FlagWaiter, and anything else
 * UseCaseCameraRequestControlImpl; a mismatch throws ClassCastException in invokeSuspend.
 */
class CameraCoroutine(
    val receiver: Any?,
    completion: Continuation?,
    val resumeCase: Int
) : BaseContinuation(1, completion), EventDispatcher {

    /**
     * Progress marker shared by every body: 0 means the body has not run yet, 1 means it has
     * started its suspending call, so a resume only unwraps the result.
     */
    var label: Int = 0

    /**
     * Each call creates a new frame starting at label 0 rather than reusing this one; any
     * resumeCase other than 0 to 3, negative values included, maps to the torch body with case 4.
     */
    override fun invoke(value: Any?): Any? {
        return when (resumeCase) {
            0 -> CameraCoroutine(receiver, value as Continuation?, 0).invokeSuspend(UnitValue.INSTANCE)
            1 -> CameraCoroutine(receiver, value as Continuation?, 1).invokeSuspend(UnitValue.INSTANCE)
            2 -> CameraCoroutine(receiver, value as Continuation?, 2).invokeSuspend(UnitValue.INSTANCE)
            3 -> CameraCoroutine(receiver, value as Continuation?, 3).invokeSuspend(UnitValue.INSTANCE)
            else -> CameraCoroutine(receiver, value as Continuation?, 4).invokeSuspend(UnitValue.INSTANCE)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (resumeCase) {
            0 -> when (label) {
                0 -> {
                    ResultChecks.throwOnFailure(result)
                    val t = receiver as SuspendStepHolder
                    // label is raised before step.run so that, if the step suspends and later
                    // resumes this frame, invokeSuspend takes the label-1 branch instead of
                    // running the step a second time.
                    label = 1
                    val outcome = t.step.run(this)
                    // A value returned without suspending is discarded; the caller receives the
                    // unit value.
                    return if (outcome === SuspendMarker.COROUTINE_SUSPENDED) SuspendMarker.COROUTINE_SUSPENDED else UnitValue.INSTANCE
                }
                1 -> {
                    ResultChecks.throwOnFailure(result)
                    return UnitValue.INSTANCE
                }
                else -> {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }

            1 -> when (label) {
                0 -> {
                    ResultChecks.throwOnFailure(result)
                    val t = receiver as SharedPreferencesMigration
                    // No call in this body suspends, so on a first run it always finishes here and
                    // returns the unit value directly.
                    label = 1
                    val editor = (t.sharedPrefs.value as SharedPreferences).edit()
                    val keys = t.keySet
                    // Without an explicit key set every entry is removed
                    if (keys == null) {
                        editor.clear()
                    } else {
                        for (key in keys) {
                            editor.remove(key)
                        }
                    }
                    // commit writes synchronously and reports failure as false; the IOException
                    // then leaves through invokeSuspend to the caller.
                    if (!editor.commit()) {
                        throw IOException("Unable to delete migrated keys from SharedPreferences.")
                    }
                    // Once no entries remain at all, the whole preferences file named t.name is
                    // deleted, but only when a context is available; with a null context the empty
                    // file is kept.
                    if ((t.sharedPrefs.value as SharedPreferences).all.isEmpty()) {
                        val context: Context? = t.context
                        if (context != null) {
                            SharedPreferencesApi24Impl.deleteSharedPreferences(context, t.name)
                        }
                    }
                    // The key set is cleared only after a successful commit, because a failed
                    // commit throws first and leaves the keys in place for another attempt.
                    keys?.clear()
                    return UnitValue.INSTANCE
                }
                1 -> {
                    ResultChecks.throwOnFailure(result)
                    return UnitValue.INSTANCE
                }
                else -> {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }

            2 -> when (label) {
                0 -> {
                    ResultChecks.throwOnFailure(result)
                    val t = receiver as SuspendingSupplier
                    label = 1
                    val outcome = t.get(this)
                    // Either the suspension marker or the supplier's value is passed straight
                    // through; unlike the other bodies, no unit value replaces it.
                    return if (outcome === SuspendMarker.COROUTINE_SUSPENDED) SuspendMarker.COROUTINE_SUSPENDED else outcome
                }
                1 -> {
                    ResultChecks.throwOnFailure(result)
                    // Unlike the other bodies, this one hands back the resumed value rather than
                    // UnitValue.INSTANCE.
                    return result
                }
                else -> {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }

            3 -> when (label) {
                0 -> {
                    ResultChecks.throwOnFailure(result)
                    val t = receiver as FlagWaiter
                    label = 1
                    // The waiter wraps the intercepted form of this frame, so completing the
                    // stored waiter later resumes this coroutine at label 1.
                    val continuation = CancellableWaiter(1, ContinuationSupport.intercepted(this))
                    continuation.initCancellability()
                    t.owner.flag.setValue(true)
                    // The continuation is stored before result() is read, so it is kept even when this
                    // call suspends.
                    t.continuation = continuation
                    // When result() gives the suspension marker, the coroutine stays suspended
                    // until something resumes the stored waiter; any other value is replaced by
                    // the unit value.
                    val outcome = continuation.result()
                    return if (outcome === SuspendMarker.COROUTINE_SUSPENDED) SuspendMarker.COROUTINE_SUSPENDED else UnitValue.INSTANCE
                }
                1 -> {
                    ResultChecks.throwOnFailure(result)
                    return UnitValue.INSTANCE
                }
                else -> {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }

            else -> try {
                val session: Any? = when (label) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        if (CameraXLogger.isDebugEnabled("CXCP")) {
                            Log.d("CXCP", "UseCaseCameraRequestControlImpl#setTorchOnAsync")
                        }
                        val t = receiver as UseCaseCameraRequestControlImpl
                        val graph = t.useCaseGraphConfig.graph
                        label = 1
                        // acquireSession may suspend; in that case the session later arrives as
                        // result in the label-1 branch.
                        val acquired = graph.acquireSession(this)
                        if (acquired === SuspendMarker.COROUTINE_SUSPENDED) {
                            return SuspendMarker.COROUTINE_SUSPENDED
                        }
                        acquired
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        // On resume the result is the session acquired before suspension.
                        result
                    }
                    else -> {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The session is closed once it has been used
                return (session as AutoCloseable).use { (it as CameraGraphSession).setTorchOn() }
            } catch (e: CancellationException) {
                if (CameraXLogger.isDebugEnabled("CXCP")) {
                    Log.d("CXCP", "Cannot acquire the CameraGraph.Session", e)
                }
                // Cancellation therefore completes the call normally with the shared failure value
                // from UseCaseCameraRequestControlImpl, not with an exception.
                return UseCaseCameraRequestControlImpl.submitFailedResult
            }
        }
    }
}
