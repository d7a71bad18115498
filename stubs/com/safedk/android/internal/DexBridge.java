// Stand-in for the instrumentation runtime's bridge, which no registry serves. The system property
// safedk.disabled (SDK packages, comma-separated) stands for the runtime's remote switch.
package com.safedk.android.internal;

import com.safedk.android.analytics.StartTimeStats;

import java.util.Arrays;

public final class DexBridge {
    private DexBridge() {
    }

    public static boolean isSDKEnabled(String sdk) {
        return !Arrays.asList(System.getProperty("safedk.disabled", "").split(",")).contains(sdk);
    }

    // The argument is "sdk|method".
    public static boolean startMeasureIfSDKEnabled(String sdkAndMethod) {
        int bar = sdkAndMethod.indexOf('|');
        String sdk = sdkAndMethod.substring(0, bar);
        if (!isSDKEnabled(sdk)) {
            return false;
        }
        StartTimeStats.getInstance().startMeasure(sdk, sdkAndMethod.substring(bar + 1));
        return true;
    }

    // Makes an object of a type descriptor such as Ljava/lang/Throwable; with its no-argument constructor.
    public static Object generateEmptyObject(String descriptor) {
        String name = descriptor.substring(1, descriptor.length() - 1).replace('/', '.');
        try {
            return Class.forName(name).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(descriptor, e);
        }
    }
}
