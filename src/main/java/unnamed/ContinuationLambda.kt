/*
 * Runs one suspending call on an ActionModel, picked by caseIndex, as a two-state continuation.
 * invoke builds a fresh copy through create and starts it. State 0 makes the call with this object
 * as its continuation, and state 1 handles the resume. A call that does not suspend has its return
 * value dropped in favour of UnitResult.
 */
package unnamed

class ContinuationLambda(
        @JvmField val flow: ActionModel,
        completion: ResumeTarget?,
        @JvmField val caseIndex: Int
) : LambdaBase(2, completion), SuspendBlock {

    @JvmField
    var state = 0

    override fun invokeSuspend(result: Any?): Any? {
        var a: Any? = UnitResult.INSTANCE
        val x = SuspendState.COROUTINE_SUSPENDED
        when (this.state) {
            0 -> {
                ResultChecks.throwIfFailure(result)
                // State moves to 1 before the call, so a later resume of this object lands in the
                // resume branch instead of calling the flow a second time.
                this.state = 1
                val step = when (this.caseIndex) {
                    0 -> this.flow.load(this)
                    1 -> this.flow.refresh(this)
                    2 -> this.flow.sync(this)
                    3 -> this.flow.refresh(this)
                    4 -> this.flow.reset(this)
                    5 -> this.flow.sync(this)
                    6 -> this.flow.reset(this)
                    else -> this.flow.load(this)
                }
                // Only the suspension marker is passed up; any other step value is discarded.
                if (step === x) {
                    a = x
                }
            }
            1 -> ResultChecks.throwIfFailure(result)
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                a = null
            }
        }
        return a
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val a: Any? = UnitResult.INSTANCE
        // The work runs on a new instance from create, so this object's state stays 0 and it can
        // be invoked again.
        val scope = p1 as TaskScope?
        val completion = p2 as ResumeTarget?
        return (create(completion, scope) as ContinuationLambda).invokeSuspend(a)
    }

    /**
     * For example, caseIndex 9 becomes 7, which falls into the else branch and calls load.
     */
    override fun create(completion: ResumeTarget?, value: Any?): ResumeTarget {
        // Indexes past the last known case all share the final branch
        return ContinuationLambda(this.flow, completion, if (this.caseIndex in 0..6) this.caseIndex else 7)
    }
}
