/*
 * Checks zzdmt$zzb$1 against the safedk.disabled system property. With the property clear, it
 * keeps its message, holds no stack frames, returns itself from fillInStackTrace and logs its
 * constructor's timing. With com.google.ads listed, it swaps the message and fillInStackTrace
 * returns a different object.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StacklessThrowableTest {
    /**
     * Key that the timing log line must start with, followed by " took ".
     */
    private static final String INIT = "Lcom/google/android/gms/internal/ads/zzdmt$zzb$1;-><init>(Ljava/lang/String;)V";

    @After
    public void enableAll() {
        // Clears the property after each test so a disabled run cannot leak into the next.
        System.clearProperty("safedk.disabled");
    }

    @Test
    public void enabledKeepsMessageAndCapturesNoStack() {
        zzdmt$zzb$1 throwable = new zzdmt$zzb$1("boom");

        assertEquals("boom", throwable.getMessage());
        assertEquals(0, throwable.getStackTrace().length);
        assertSame(throwable, throwable.fillInStackTrace());
        assertTrue(ShadowLog.getLogsForTag("SafeDK").stream().anyMatch(log -> log.msg.startsWith(INIT + " took ")));
    }

    @Test
    public void disabledSwapsMessageAndFillsAnotherThrowable() {
        // com.google.ads is the second entry, so the check must match any listed package, not just
        // the first.
        System.setProperty("safedk.disabled", "com.smaato,com.google.ads");
        zzdmt$zzb$1 throwable = new zzdmt$zzb$1("boom");

        assertEquals("SafeDK: SDK com.google.ads has been disabled", throwable.getMessage());
        assertNotSame(throwable, throwable.fillInStackTrace());
    }
}
