/*
 * Loads data for PagesViewModel as a resumable state machine with two paths, picked by the variant
 * field. Variant 0 loads text through the repository and passes it to onTextLoaded. Any other
 * value loads a page list on the background dispatcher and merges it into the page store. invoke
 * asks create for a fresh task bound to the scope and starts it, and invokeSuspend then advances
 * by label, which is 0 on the first run and 1 after the suspending call resumes. Each outcome is
 * written into the view model's state by copying the current PagesState.
 */
package unnamed

class LoadPagesCoroutine(
    @JvmField val viewModel: PagesViewModel,
    completion: Resumable?,
    @JvmField val variant: Int
) : SuspendTask(2, completion), BinaryCallable {

    @JvmField
    var label: Int = 0

    @JvmField
    var scopeArg: Any? = null

    /**
     * Both branches do the same thing: they build a new task through create and start it with
     * VoidResult as the initial result, so this instance is never run directly.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as TaskScope
        val completion = p2 as Resumable
        return when (variant) {
            0 -> (create(completion, scope) as LoadPagesCoroutine).invokeSuspend(VoidResult.INSTANCE)
            else -> (create(completion, scope) as LoadPagesCoroutine).invokeSuspend(VoidResult.INSTANCE)
        }
    }

    override fun create(completion: Resumable, value: Any?): Resumable {
        // Any variant other than 0 yields a task with variant 1, so a task built with variant 3
        // runs the page-list path.
        when (variant) {
            0 -> {
                val task = LoadPagesCoroutine(viewModel, completion, 0)
                task.scopeArg = value
                return task
            }
            else -> {
                val task = LoadPagesCoroutine(viewModel, completion, 1)
                task.scopeArg = value
                return task
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val marker = SuspendMarker.COROUTINE_SUSPENDED
        val viewModel = this.viewModel
        val state = viewModel.state
        when (variant) {
            0 -> {
                val outcome: Any?
                when (label) {
                    0 -> {
                        ResultUtil.throwOnFailure(result)
                        // The third copyWith argument is set true before the load and back to
                        // false on success or on failure.
                        state.updateState(null, PagesState.copyWith(state.value as PagesState, null, true, null, null, 5))
                        outcome = try {
                            val repository = viewModel.repository
                            scopeArg = null
                            // label is set before the call so that, if loadText suspends and later
                            // resumes this task, invokeSuspend enters branch 1 with the loaded
                            // value as result.
                            label = 1
                            val loaded = repository.loadText(this)
                            if (loaded === marker) {
                                return marker
                            }
                            loaded as String?
                        } catch (e: Throwable) {
                            // Exceptions from the repository or from throwOnFailure are wrapped
                            // rather than thrown, so the error step below can record them in
                            // state.
                            FailedResult(e)
                        }
                    }
                    1 -> {
                        outcome = try {
                            ResultUtil.throwOnFailure(result)
                            result as String?
                        } catch (e: Throwable) {
                            FailedResult(e)
                        }
                    }
                    else -> {
                        // A label other than 0 or 1 means the task was resumed without ever being
                        // started.
                        Fail.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (outcome !is FailedResult) {
                    val text = outcome as String?
                    viewModel.pendingLoad = false
                    state.updateState(null, PagesState.copyWith(state.value as PagesState, null, false, null, null, 5))
                    viewModel.onTextLoaded(text)
                }
                // A failure's exception is stored through ErrorInfo.of with the flag cleared, and
                // in that case onTextLoaded is not called.
                val error = Results.exceptionOf(outcome)
                if (error != null) {
                    state.updateState(null, PagesState.copyWith(state.value as PagesState, null, false, null, ErrorInfo.of(error), 5))
                }
                return VoidResult.INSTANCE
            }
            else -> {
                val outcome: Any?
                when (label) {
                    0 -> {
                        ResultUtil.throwOnFailure(result)
                        outcome = try {
                            val repository = viewModel.repository
                            scopeArg = null
                            label = 1
                            // RepositoryCall with 1 runs on the background dispatcher, and its
                            // result arrives either here directly or, after suspension, through
                            // branch 1.
                            val loaded = Contexts.runWith(BackgroundDispatcher.DEFAULT, RepositoryCall(repository, null, 1), this)
                            if (loaded === marker) {
                                return marker
                            }
                            loaded as List<*>?
                        } catch (e: Throwable) {
                            FailedResult(e)
                        }
                    }
                    1 -> {
                        outcome = try {
                            ResultUtil.throwOnFailure(result)
                            result as List<*>?
                        } catch (e: Throwable) {
                            FailedResult(e)
                        }
                    }
                    else -> {
                        Fail.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (outcome !is FailedResult) {
                    val pages = outcome as List<*>?
                    val merged = viewModel.pageStore.merge(pages)
                    state.updateState(null, PagesState.copyWith(state.value as PagesState, merged, false, null, null, 4))
                }
                val error = Results.exceptionOf(outcome)
                if (error != null) {
                    // An unauthorized response is not shown as an error
                    state.updateState(null, PagesState.copyWith(state.value as PagesState, null, false, null,
                        if (error is ApiException && error.code == 401) null else ErrorInfo.of(error), 5))
                }
                return VoidResult.INSTANCE
            }
        }
    }
}
