/*
 * Defines a Throwable whose construction and stack-trace filling are logged and timed through
 * StartTimeStats, gated on whether DexBridge reports the com.google.ads SDK as enabled. The public
 * constructor runs loggedStartTimeStats first, then the private one, whose super call picks the
 * message. It then stops the construction timer. fillInStackTrace times a helper that returns this
 * without recording any frames.
 */
package com.google.android.gms.internal.ads;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

class zzdmt$zzb$1 extends Throwable {
    /**
     * The second argument is never read; computing it makes the logging run before the message is
     * chosen.
     */
    private zzdmt$zzb$1(String message, StartTimeStats startTimeStats) {
        super(measuredMessage(message));
    }

    // Logs the call and swaps in a fixed message when the SDK is disabled.
    private static String measuredMessage(String message) {
        Logger.d("GoogleMobileAdsAdMob|SafeDK: Execution> Lcom/google/android/gms/internal/ads/zzdmt$zzb$1;-><init>(Ljava/lang/String;)V");
        return DexBridge.startMeasureIfSDKEnabled("com.google.ads|Lcom/google/android/gms/internal/ads/zzdmt$zzb$1;-><init>(Ljava/lang/String;)V") ? message : "SafeDK: SDK com.google.ads has been disabled";
    }

    // Logs the call before fetching the timing stats for the delegating constructor.
    private static StartTimeStats loggedStartTimeStats() {
        Logger.d("GoogleMobileAdsAdMob|SafeDK: Execution> Lcom/google/android/gms/internal/ads/zzdmt$zzb$1;-><init>(Ljava/lang/String;)V");
        return StartTimeStats.getInstance();
    }

    public Throwable safedk_zzdmt$zzb$1_fillInStackTrace_0cd7f79d40b3c599fd962cf9ba7a9957() {
        // Returning this without calling super.fillInStackTrace means no stack frames are
        // captured.
        synchronized (this) {}
        return this;
    }

    zzdmt$zzb$1(String message) {
        this(message, loggedStartTimeStats());
        // Closes the timer opened by startMeasureIfSDKEnabled during the super call.
        StartTimeStats.getInstance().stopMeasure("Lcom/google/android/gms/internal/ads/zzdmt$zzb$1;-><init>(Ljava/lang/String;)V");
    }

    @Override
    public Throwable fillInStackTrace() {
        Logger.d("GoogleMobileAdsAdMob|SafeDK: Execution> Lcom/google/android/gms/internal/ads/zzdmt$zzb$1;->fillInStackTrace()Ljava/lang/Throwable;");
        if (!DexBridge.isSDKEnabled("com.google.ads")) {
            // When disabled, the caller gets a DexBridge-made object rather than this instance.
            return (Throwable) DexBridge.generateEmptyObject("Ljava/lang/Throwable;");
        }
        StartTimeStats instance = StartTimeStats.getInstance();
        instance.startMeasure("com.google.ads", "Lcom/google/android/gms/internal/ads/zzdmt$zzb$1;->fillInStackTrace()Ljava/lang/Throwable;");
        Throwable throwable = safedk_zzdmt$zzb$1_fillInStackTrace_0cd7f79d40b3c599fd962cf9ba7a9957();
        instance.stopMeasure("Lcom/google/android/gms/internal/ads/zzdmt$zzb$1;->fillInStackTrace()Ljava/lang/Throwable;");
        return throwable;
    }
}
