/*
 * Supplies a dependency-injection factory whose get hands the container to
 * RichMediaModuleInterface.provideForFactoryFour. When the class loads it logs a debug line, and
 * builds the shared instance under a start-time measurement only if SafeDK reports the com.smaato
 * SDK as enabled.
 */
package com.smaato.sdk.richmedia.framework;

import com.safedk.android.analytics.StartTimeStats;
import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class RichMediaModuleFactoryFour implements ClassFactory {
    /**
     * Stays null if SafeDK reports the SDK as disabled when the class loads, so callers must allow
     * for null.
     */
    public static RichMediaModuleFactoryFour INSTANCE = null;

    // The shared instance is only created while SafeDK reports the SDK as enabled.
    static {
        // Logged before the enabled check, so this line is written on every class load.
        Logger.d("SmaatoSOMASDK|SafeDK: Execution> Lcom/smaato/sdk/richmedia/framework/-$$Lambda$RichMediaModuleInterface$QSGx8Q8FWrdUUsRJAqbF6S0-r8A;-><clinit>()V");
        if (DexBridge.isSDKEnabled("com.smaato")) {
            StartTimeStats instance = StartTimeStats.getInstance();
            instance.startMeasure("com.smaato",
                    "Lcom/smaato/sdk/richmedia/framework/-$$Lambda$RichMediaModuleInterface$QSGx8Q8FWrdUUsRJAqbF6S0-r8A;-><clinit>()V");
            createInstance();
            instance.stopMeasure("Lcom/smaato/sdk/richmedia/framework/-$$Lambda$RichMediaModuleInterface$QSGx8Q8FWrdUUsRJAqbF6S0-r8A;-><clinit>()V");
        }
    }

    private RichMediaModuleFactoryFour() {
    }

    static void createInstance() {
        INSTANCE = new RichMediaModuleFactoryFour();
    }

    @Override
    public final Object get(DiConstructor diConstructor) {
        return RichMediaModuleInterface.provideForFactoryFour(diConstructor);
    }
}
