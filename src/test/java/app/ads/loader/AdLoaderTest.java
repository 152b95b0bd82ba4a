/*
 * Runs AdLoader.load under Robolectric on two paths. With both flags off, the callback must fire
 * during the call on the test thread, with a non-null and distinct request id for each load. With
 * sz.h and cy.v8 both on, it must fire on the executor thread named ak0, so the test waits on a
 * latch. The flags are static, so they are switched off after every test.
 */
package app.ads.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.android.gms.internal.ads.cy;
import com.google.android.gms.internal.ads.sz;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import e1.b_2;
import e1.f_2;

@RunWith(RobolectricTestRunner.class)
public class AdLoaderTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * The loader and thread are stored before the latch is counted down, so a thread returning
     * from await sees both values.
     */
    private static class Recorder extends AdLoadCallback {
        final CountDownLatch done = new CountDownLatch(1);
        volatile AdLoader loader;
        volatile Thread thread;

        @Override
        public void onAdLoaded(AdLoader adLoader) {
            loader = adLoader;
            thread = Thread.currentThread();
            done.countDown();
        }
    }

    /**
     * sz.h and cy.v8 are static singletons that outlive a test, so leaving them on would push
     * later loads onto the executor.
     */
    @After
    public void flagsOff() {
        sz.h.a(false);
        cy.v8.a(false);
    }

    @Test
    public void loadsOnTheCallingThreadWhileFlagsAreOff() {
        Recorder first = new Recorder();
        Recorder second = new Recorder();
        AdLoader.load(context, new b_2(), new f_2.a_2().c(), first);
        // A null request must be accepted on the synchronous path.
        AdLoader.load(context, new b_2(), null, second);
        // With both flags off the callback has already run when load returns, so the fields are
        // read without waiting.
        assertSame(Thread.currentThread(), first.thread);
        assertNotNull(first.loader.getRequestId());
        assertNotEquals(first.loader.getRequestId(), second.loader.getRequestId());
    }

    @Test
    public void loadsOnTheBackgroundExecutorWhenBothFlagsAreOn() throws InterruptedException {
        sz.h.a(true);
        cy.v8.a(true);
        Recorder recorder = new Recorder();
        AdLoader.load(context, new b_2(), new f_2.a_2().c(), recorder);
        // await returns false after five seconds, which fails the assertion instead of hanging the
        // run.
        assertTrue(recorder.done.await(5, TimeUnit.SECONDS));
        // The name comes from the executor's thread factory and shows that the load left the test
        // thread.
        assertEquals("ak0", recorder.thread.getName());
        assertNotNull(recorder.loader.getRequestId());
    }
}
