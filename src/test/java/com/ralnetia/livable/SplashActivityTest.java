/*
 * Checks, under Robolectric, how the splash screen reacts to runtime permissions: with all four
 * granted it must open the login screen about two seconds in and finish, and with only the storage
 * pair granted it must open nothing and stay. Each test grants permissions on the shadow
 * application before building the activity, then advances the main looper's clock so delayed posts
 * run.
 */
package com.ralnetia.livable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ralnetia.livable.ui.AccountLoginActivity;
import com.ralnetia.livable.ui.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * The first test grants all four; the second grants only the first two, leaving both location
     * permissions missing.
     */
    static final String[] PERMISSIONS = {"android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION"};

    @Test
    public void grantedOpensLoginAfterTwoSeconds() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof LivableApp);
        // Granted before setup(), which runs the activity's startup lifecycle, so the grants are
        // already in place when it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // Nothing at 1900 ms and a start after 100 ms more bound the delay to between 1.9 and 2
        // seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(AccountLoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void deniedStays() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS[0], PERMISSIONS[1]);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        // Five seconds is well past the two-second delay, so a delayed start would have run by
        // now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }
}
