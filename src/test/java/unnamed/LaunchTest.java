package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    // A suspend lambda as the files write them: switch to the IO dispatcher, then note where and with what it resumed.
    static final class Body extends SuspendTask implements BinaryCallable {
        final Object ioBlock;
        final AtomicReference<Object> seen;
        int label;

        Body(Resumable completion, Object ioBlock, AtomicReference<Object> seen) {
            super(2, completion);
            this.ioBlock = ioBlock;
            this.seen = seen;
        }

        @Override
        public Resumable create(Resumable completion, Object value) {
            return new Body(completion, ioBlock, seen);
        }

        @Override
        public Object invoke(Object scope, Object completion) {
            return ((Body) create((Resumable) completion, scope)).invokeSuspend(UnitValue.INSTANCE);
        }

        @Override
        public Object invokeSuspend(Object result) {
            if (label == 0) {
                label = 1;
                result = Contexts.runWith(Dispatchers.IO, ioBlock, this);
                if (result == SuspendMarker.COROUTINE_SUSPENDED) {
                    return result;
                }
            }
            ResultChecks.throwOnFailure(result);
            seen.set((Looper.myLooper() == Looper.getMainLooper() ? "main " : "other ") + result);
            return UnitValue.INSTANCE;
        }
    }

    static BinaryFunction ioBlock(CountDownLatch gate) {
        return new BinaryFunction() {
            @Override
            public Object invoke(Object scope, Object completion) {
                try {
                    gate.await();
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
                return Thread.currentThread().getName().startsWith("DefaultDispatcher-io") ? "io" : "not io";
            }
        };
    }

    static LaunchedTask launch(Object block) {
        Evaluator context = CoroutineScopes.combine(JobFactory.create(), MainDispatchers.main.immediate);
        TaskScope scope = () -> context;
        return Launcher.launch(scope, null, null, block, 3);
    }

    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    @Test
    public void switchesToIoAndResumesOnTheMainLooperWithTheValue() throws Exception {
        AtomicReference<Object> seen = new AtomicReference<>();
        LaunchedTask job = launch(new Body(null, ioBlock(new CountDownLatch(0)), seen));
        idleUntil(job::isCompleted);
        assertEquals("main io", seen.get());
        assertTrue(job.isCompleted() && !job.isCancelled());
    }

    @Test
    public void aCancelledJobDoesNotResume() throws Exception {
        AtomicReference<Object> seen = new AtomicReference<>();
        CountDownLatch gate = new CountDownLatch(1);
        LaunchedTask job = launch(new Body(null, ioBlock(gate), seen));
        job.cancel(null);
        gate.countDown();
        idleUntil(job::isCompleted);
        assertTrue(job.isCompleted() && job.isCancelled());
        assertNull(seen.get());
    }
}
