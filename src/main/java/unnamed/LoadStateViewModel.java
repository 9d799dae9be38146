/*
 * Drives the UI state of a loading screen and schedules automatic retries after load errors.
 * refresh, markEndReached, setProgress and scheduleLoad each read the current LoadUiState, build a
 * changed copy and push it into uiState, which uiStateFlow exposes read-only. retryCounter and
 * requestVersion together gate retries: refresh starts a new generation and resets the attempt
 * count, while markEndReached stops retries. At most one retry job is kept in retryJob, and
 * refresh, markEndReached, onCleared and scheduleLoad cancel it before replacing or abandoning it.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class LoadStateViewModel extends BaseViewModel {
    public final MutableValueState uiState = StateFlows.create(new LoadUiState(null, false, 63));
    public final ReadOnlyState uiStateFlow = new ReadOnlyState(uiState);
    public final EventChannel events = EventChannels.create(1, 5);
    public final ReadOnlyEvents eventFlow = new ReadOnlyEvents(events);
    public final RetryCounter retryCounter = new RetryCounter();
    public LaunchedTask retryJob;
    public boolean refreshing;
    public long requestVersion;

    {
        // Opens the first request generation the same way refresh does, without touching the UI
        // state, so requestVersion matches retryCounter.generation from the start.
        long l = retryCounter.generation + 1L;
        retryCounter.generation = l;
        retryCounter.attempts = 0;
        retryCounter.stopped = false;
        requestVersion = l;
    }

    @Override
    public final void onCleared() {
        CancellableTask job = this.retryJob;
        if (job != null) {
            job.cancel(null);
        }
    }

    /**
     * Restarts loading: the pending retry is dropped, a new generation begins with zero attempts,
     * and content already on screen is kept while anything else is replaced by a fresh LOADING
     * state.
     */
    public final void refresh(boolean force) {
        CancellableTask job = this.retryJob;
        if (job != null) {
            job.cancel(null);
        }
        this.refreshing = force;
        // Bumping the generation and copying it into requestVersion keeps the two equal, which the
        // retry gate in scheduleLoad requires.
        long l = this.retryCounter.generation + 1L;
        this.retryCounter.generation = l;
        this.retryCounter.attempts = 0;
        this.retryCounter.stopped = false;
        this.requestVersion = l;
        MutableValueState state = this.uiState;
        LoadUiState value = (LoadUiState) state.getValue();
        LoadUiState value2;
        if (value.status == LoadStatus.CONTENT) {
            value2 = LoadUiState.copy(value, null, 0, null, false, !force, 1);
        } else {
            value2 = new LoadUiState(LoadStatus.LOADING, !force, 30);
        }
        state.getClass();
        state.update(null, value2);
    }

    /**
     * Stops further retries for good: the pending job is cancelled and stopped is set, so the gate
     * in scheduleLoad refuses every later attempt until refresh clears it.
     */
    public final void markEndReached() {
        CancellableTask job = this.retryJob;
        if (job != null) {
            job.cancel(null);
        }
        this.retryCounter.stopped = true;
        MutableValueState state = this.uiState;
        LoadUiState value = LoadUiState.copy((LoadUiState) state.getValue(), null, 0, null, false, false, 51);
        state.getClass();
        state.update(null, value);
    }

    /**
     * Clamps progress to 0..100 and picks the status: with no error the state becomes CONTENT once
     * it already was CONTENT or progress reaches 100, and otherwise stays LOADING; any recorded
     * error keeps it LOADING.
     */
    public final void setProgress(int progress) {
        MutableValueState state =
                this.uiState;
        LoadUiState value = (LoadUiState) state.getValue();
        LoadError error = value.error;
        LoadStatus status;
        if (error == null) {
            LoadStatus status2 = value.status;
            LoadStatus content = LoadStatus.CONTENT;
            if (status2 == content || progress >= 100) {
                status = content;
            } else {
                status = LoadStatus.LOADING;
            }
        } else {
            status = LoadStatus.LOADING;
        }

        // For example, progress 130 is stored as 100 and progress -5 as 0.
        LoadUiState value2 = LoadUiState.copy(value,
                status,
                Ranges.coerceIn(progress, 0, 100), null, false, false, 60);
        state.getClass();
        state.update(null, value2);
    }

    /**
     * Records the error in a LOADING state, then, if the retry gate allows, schedules one delayed
     * retry whose delay is a base step from RetryCounter.delays plus 0 to 250 ms of random jitter.
     */
    public final void scheduleLoad(LoadError error) {
        LoadUiState value = (LoadUiState) uiState.getValue();
        MutableValueState state = uiState;
        LoadUiState value2 = LoadUiState.copy(value, LoadStatus.LOADING, 0, error, false, !refreshing, 18);
        state.getClass();
        state.update(null, value2);
        RetryCounter retryCounter = this.retryCounter;
        long version = this.requestVersion;
        boolean refreshing = this.refreshing;
        long fallback = 0L;
        LongInterval range = new LongInterval(0L, 250L);
        long jitter;
        // random value from the closed range [first, last]
        try {
            long first = range.first;
            long last = range.last;
            // The bound is inclusive, so for [0, 250] the first branch draws from nextLong(0,
            // 251); the other branches keep the range inclusive when last + 1 would overflow.
            if (first <= last) {
                if (last < Long.MAX_VALUE) {
                    jitter = RandomSource.DEFAULT.nextLong(first, last + 1L);
                } else if (first > Long.MIN_VALUE) {
                    jitter = RandomSource.DEFAULT.nextLong(first - 1L, last) + 1L;
                } else {
                    jitter = RandomSource.DEFAULT.nextLong();
                }
            } else {
                Errors.failWithValue(range, "Cannot get random in empty range: ");
                jitter = 0L;
            }
        } catch (IllegalArgumentException e) {
            throw new NoSuchElementException(e.getMessage());
        }
        retryCounter.getClass();

        Long delay;
        int attempts;
        // A retry runs only while retries are not stopped, this request is still the current
        // generation, no forced refresh is in progress, the error is retryable and fewer than 3
        // attempts were made.
        if (!retryCounter.stopped
                && version == retryCounter.generation
                && !refreshing
                && error.retryable
                && (attempts = retryCounter.attempts) < 3) {
            // The attempt count picks the base delay and is then advanced: attempt 0 uses
            // delays[0], and with attempts already at 3 the gate above fails and nothing is
            // scheduled.
            long baseDelay = RetryCounter.delays[Math.min(attempts, 2)];
            ++retryCounter.attempts;
            delay = baseDelay + (jitter >= 0L ? (jitter > 250L ? 250L : jitter) : fallback);
        } else {
            delay = null;
        }

        if (delay == null)
            return;

        long delayMillis = delay;
        CancellableTask job = this.retryJob;
        if (job != null) {
            job.cancel(null);
        }

        CloseableScope scope;
        // The lock and the lookup under the lifecycle key ensure the model keeps a single scope;
        // the first call creates it on the main dispatcher, or an empty context when no main
        // dispatcher exists, with a supervisor job, and registers it so it is closed with the
        // model.
        synchronized (ScopeLock.LOCK) {
            scope = (CloseableScope) getCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
            if (scope == null) {
                ContextElement context = EmptyContext.INSTANCE;
                try {
                    context = MainDispatcherLoader.dispatcher.immediate;
                } catch (MissingMainException ignored) {
                } catch (IllegalStateException ignored) {
                }

                scope = new CloseableScope(context.chain(SupervisorJobs.create()));
                addCloseable("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY",
                        scope);
            }
        }

        // The job is kept so refresh, markEndReached, onCleared and a later scheduleLoad can
        // cancel it.
        this.retryJob = Launcher.launch(scope, null, null, new DelayedRetryBlock(delayMillis, this, null, 3), 3);
    }
}
