// Stand-in for the instrumentation runtime's timing, which no registry serves.
package com.safedk.android.analytics;

import com.safedk.android.utils.Logger;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class StartTimeStats {
    private static final StartTimeStats INSTANCE = new StartTimeStats();

    private final Map<String, Long> starts = new ConcurrentHashMap<>();

    private StartTimeStats() {
    }

    public static StartTimeStats getInstance() {
        return INSTANCE;
    }

    public void startMeasure(String sdk, String method) {
        starts.put(method, System.nanoTime());
    }

    // A stop with no start does nothing.
    public void stopMeasure(String method) {
        Long start = starts.remove(method);
        if (start != null) {
            Logger.d(method + " took " + (System.nanoTime() - start) / 1_000_000 + " ms");
        }
    }
}
