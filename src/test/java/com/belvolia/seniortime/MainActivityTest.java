/*
 * Robolectric tests that launch MainActivity and read when the main looper's next task is due,
 * expecting a delayed exit for a foreign signature and nothing queued without one.
 */
package com.belvolia.seniortime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.Signature;
import android.os.Looper;
import android.os.SystemClock;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Returns how long after launch the next main-looper task is due; a zero next time means
     * nothing was queued and yields 0.
     */
    private long launchAndGetDelay() {
        long start = SystemClock.uptimeMillis();
        Robolectric.setupActivity(MainActivity.class);
        Duration next = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime();
        return next.isZero() ? 0 : next.toMillis() - start;
    }

    @Test
    public void foreignSignatureSchedulesExit() {
        Application app = RuntimeEnvironment.getApplication();
        // Replaces the package's signature list with an arbitrary one, so the check sees a foreign
        // signature.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .signatures = new Signature[] {new Signature("0102")};
        long delay = launchAndGetDelay();
        // The exit is expected within a 2 to 6 second window, not immediately.
        assertTrue(delay >= 2000 && delay <= 6000);
    }

    @Test
    public void noSignatureKeepsRunning() {
        assertEquals(0, launchAndGetDelay());
    }
}
