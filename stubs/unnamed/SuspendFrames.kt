// Stand-ins for kotlinx.coroutines' ContinuationImpl frames, SafeCollector and SuspendLambda (on C's BaseContinuation/LambdaBase).
package unnamed

object JobKeys {
    @JvmField val KEY: Scope = RequestDispatcher.KEY
}

/** A suspended function's frame; a flow collector's frame also releases its collector. */
interface ResumeFrame : ResumeTarget {
    fun release() {}
}

/** loadAsync's frame: resuming it runs loadAsync again from its label. */
class LoadFrame(@JvmField val owner: DelegateBridge, completion: ResumeFrame) : BaseContinuation(completion), ResumeFrame {
    @JvmField var label = 0
    @JvmField var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.loadAsync(this)
    }
}

/** collect's frame: keeps the guarded collector across a suspension. */
class CollectFrame(@JvmField val owner: DelegateBridge, completion: ResumeTarget) : BaseContinuation(completion), ResumeFrame {
    @JvmField var label = 0
    @JvmField var result: Any? = null
    @JvmField val savedContext: Any? = completion.getContext()
    @JvmField var collector: ResumeFrame = this

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.collect(collector as ValueCollector, this)
    }
}

/** A collector that emits only in the context it was made for; release ends its use. */
class GuardedCollector(@JvmField val collector: ValueCollector, @JvmField val context: Any?) : ResumeFrame, ValueCollector {
    @JvmField var released = false

    override fun emit(value: Any?, completion: Any?): Any? {
        check(!released) { "Flow collector was released" }
        return collector.emit(value, completion)
    }

    override fun getContext() = context as Evaluator
    override fun resumeWith(result: Any?) {}
    override fun release() {
        released = true
    }
}

/** Suspend lambdas by kind: 2 loadAsync's body on the IO dispatcher, 6 the holder's flow body; both end with Unit. */
class BridgeTask(@JvmField val owner: Any?, completion: ResumeTarget?, @JvmField val kind: Int) : LambdaBase(2, completion), SuspendBlock {
    override fun invokeSuspend(result: Any?): Any? {
        ResultChecks.throwIfFailure(result)
        return UnitResult.INSTANCE
    }

    override fun invoke(p1: Any?, p2: Any?): Any? = (create(p2 as ResumeTarget?, p1) as BridgeTask).invokeSuspend(UnitResult.INSTANCE)

    override fun create(completion: ResumeTarget?, value: Any?): ResumeTarget = BridgeTask(owner, completion, kind)
}

/** BridgeTask under the name the holder builds its flow body by. */
fun SuspendBlock(owner: Any?, completion: ResumeTarget?, kind: Int): SuspendBlock = BridgeTask(owner, completion, kind)
