/*
 * Drives InMobiAdActivity under Robolectric and clicks its close buttons directly. started builds
 * a fresh activity through setup, and closeNoticeSent scans all of the application's sent
 * broadcasts for ACTION_CLOSE_CLICKED.
 */
package com.inmobi.ads.rendering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class InMobiAdActivityTest {
    private static InMobiAdActivity started() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InMobiAdActivity.class);
        return Robolectric.buildActivity(InMobiAdActivity.class, intent).setup().get();
    }

    private static boolean closeNoticeSent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().stream()
                .anyMatch(intent -> InMobiAdActivity.ACTION_CLOSE_CLICKED.equals(intent.getAction()));
    }

    @Test
    public void eachCloseButtonSendsTheNoticeAndClosesTheAd() {
        // Index 0 is the top button and 1 the bottom, in the order onCreate adds them; each gets a
        // new activity so the second check cannot see the first one already finishing.
        for (int button = 0; button < 2; button++) {
            InMobiAdActivity activity = started();
            // Broadcasts are cleared after setup so that only the click's notice counts.
            shadowOf(RuntimeEnvironment.getApplication()).clearBroadcastIntents();

            activity.adContainer.getChildAt(button).performClick();

            assertTrue(closeNoticeSent());
            assertTrue(activity.isFinishing());
            assertEquals("com.inmobi.ads", activity.getPackageName());
        }
    }

    @Test
    public void failedCloseIsLoggedAfterTheNotice() {
        InMobiAdActivity activity = started();
        View button = activity.adContainer.getChildAt(0);
        // The button stays attached while the field goes null, so the close step fails after the
        // notice is sent.
        activity.adContainer = null;

        button.performClick();

        assertTrue(closeNoticeSent());
        assertFalse(activity.isFinishing());
        // The failure is expected as the first entry under this tag, at VERBOSE priority.
        assertEquals(Log.VERBOSE, ShadowLog.getLogsForTag("InMobi").get(0).type);
    }
}
