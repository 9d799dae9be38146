/*
 * Refreshes the current page and then the page list for PagesViewModel as a resumable state
 * machine with labels 0, 1 and 2. Label 0 fetches the current page on the background dispatcher.
 * The store is then rewritten so that page is its selected entry, and the page list is fetched and
 * merged into the store. Values needed after the second suspension are kept in pending and
 * savedViewModel. fromCache decides whether the flag in PagesState is raised and whether a 401
 * error is shown. invoke and create work as in LoadPagesCoroutine, building a fresh copy bound to
 * the scope.
 */
package unnamed

import java.util.ArrayList

open class RefreshPagesCoroutine(
    @JvmField val fromCache: Boolean,
    @JvmField val viewModel: PagesViewModel,
    completion: Resumable?
) : SuspendTask(2, completion), BinaryCallable {

    @JvmField
    var pending: Any? = null

    @JvmField
    var savedViewModel: PagesViewModel? = null

    @JvmField
    var label: Int = 0

    @JvmField
    var scopeArg: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as TaskScope
        return (create(p2 as Resumable, scope) as RefreshPagesCoroutine).invokeSuspend(VoidResult.INSTANCE)
    }

    override fun create(completion: Resumable, value: Any?): Resumable {
        val task = RefreshPagesCoroutine(fromCache, viewModel, completion)
        task.scopeArg = value
        return task
    }

    override fun invokeSuspend(result: Any?): Any? {
        var viewModel = this.viewModel
        val repository = viewModel.repository
        val state = viewModel.state
        val marker = SuspendMarker.COROUTINE_SUSPENDED
        var selection: Any? = null
        run pages@{
            val loaded: Any?
            if (label == 2) {
                viewModel = savedViewModel!!
                selection = pending
                loaded = try {
                    ResultUtil.throwOnFailure(result)
                    result as List<*>?
                } catch (e: Throwable) {
                    FailedResult(e)
                }
            } else {
                selection = when (label) {
                    0 -> {
                        ResultUtil.throwOnFailure(result)
                        // A refresh with fromCache true leaves the flag in state unchanged while
                        // fetching.
                        if (!fromCache) {
                            state.updateState(null, PagesState.copyWith(state.value as PagesState, null, true, null, null, 5))
                        }
                        try {
                            pending = null
                            // label 1 makes a resumed call pick up the fetched CurrentPage in the
                            // branch below.
                            label = 1
                            val fetched = Contexts.runWith(BackgroundDispatcher.DEFAULT, RepositoryCall(repository, null, 0), this)
                            if (fetched === marker) {
                                return marker
                            }
                            fetched as CurrentPage?
                        } catch (e: Throwable) {
                            FailedResult(e)
                        }
                    }
                    1 -> try {
                        ResultUtil.throwOnFailure(result)
                        result as CurrentPage?
                    } catch (e: Throwable) {
                        FailedResult(e)
                    }
                    else -> {
                        Fail.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // If the current page could not be fetched, the store rewrite and the list fetch
                // are skipped, and only the error update after the block runs.
                if (selection is FailedResult) {
                    return@pages
                }
                val current = selection as CurrentPage
                val store = viewModel.pageStore
                val page = current.page
                // Drop the fetched page's old entry, clear the flag on the others,
                // then store the first two entries after sorting
                val others = ArrayList<Any?>()
                for (entry in store.pages()) {
                    if ((entry as PageEntry).id == page.id) {
                        continue
                    }
                    others.add(entry)
                }
                val cleared = ArrayList<Any?>(Iterables.sizeOrDefault(others))
                for (entry in others) {
                    cleared.add(PageEntry.withSelected(entry as PageEntry, false))
                }
                // Example: store entries with ids 1, 2 and 3 and a fetched page with id 2 give
                // cleared entries 1 and 3 plus a new selected entry 2 built from the page and
                // current.detail. After sorting with PageOrder(9), only the first two entries are
                // saved.
                store.save(Lists.take(Lists.sort(Lists.append(cleared, PageEntry(page.id, page.name, page.login, page.server, page.avatar, page.created, current.detail, true, page.active)), PageOrder(9)),
                        2))
                loaded = try {
                    scopeArg = null
                    // The CurrentPage and the view model go into fields because local variables
                    // are lost when invokeSuspend returns the suspension marker.
                    pending = selection
                    savedViewModel = viewModel
                    label = 2
                    val fetched = Contexts.runWith(BackgroundDispatcher.DEFAULT, RepositoryCall(repository, null, 1), this)
                    if (fetched === marker) {
                        return marker
                    }
                    fetched as List<*>?
                } catch (e: Throwable) {
                    FailedResult(e)
                }
            }
            var pages: Any? = loaded
            val store = viewModel.pageStore
            if (pages !is FailedResult) {
                pages = store.merge(pages as List<*>?)
            }
            // On failure the stored pages are shown
            val shown = (if (Results.exceptionOf(pages) != null) viewModel.pageStore.pages() else pages) as List<*>?
            val current = viewModel.state
            current.updateState(null, PagesState.copyWith(current.value as PagesState, shown, false, null, null, 4))
        }
        val error = Results.exceptionOf(selection)
        if (error != null) {
            // The 401 is hidden only for fromCache refreshes, and any other failure is stored
            // through ErrorInfo.of with the flag cleared.
            state.updateState(null, PagesState.copyWith(state.value as PagesState, null, false, null,
                    if (fromCache && error is ApiException && error.code == 401) null else ErrorInfo.of(error), 5))
        }
        return VoidResult.INSTANCE
    }
}
