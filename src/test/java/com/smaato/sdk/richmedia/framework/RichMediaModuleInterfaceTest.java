/*
 * Checks that registerFactories resolves every rich-media type through one DiConstructor, and that
 * a factory whose INSTANCE is null is skipped. registeredModule registers a Context first, because
 * the WebView, FrameLayout and DisplayMetrics providers fetch it at resolution time.
 */
package com.smaato.sdk.richmedia.framework;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.smaato.sdk.core.di.DiConstructor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RichMediaModuleInterfaceTest {
    private static DiConstructor registeredModule() {
        Context context = RuntimeEnvironment.getApplication();
        DiConstructor diConstructor = new DiConstructor();
        // A lambda fits, since ClassFactory has one method; it returns the same application
        // Context on every call.
        diConstructor.register(Context.class, di -> context);
        RichMediaModuleInterface.registerFactories(diConstructor);
        return diConstructor;
    }

    @Test
    public void factoriesResolveTheRichMediaAdView() {
        DiConstructor diConstructor = registeredModule();

        // Resolving the frame walks the whole chain: FrameLayout, then WebView, then both clients
        // and the layout params.
        FrameLayout frameLayout = diConstructor.get(FrameLayout.class);
        // The WebView is the frame's only child, so index 0 reaches it.
        WebView webView = (WebView) frameLayout.getChildAt(0);
        assertTrue(shadowOf(webView).getWebViewClient() instanceof WebViewClient);
        assertTrue(shadowOf(webView).getWebChromeClient() instanceof WebChromeClient);
        assertSame(Looper.getMainLooper(), diConstructor.get(Handler.class).getLooper());
        assertTrue(diConstructor.get(WebViewClient.class) instanceof WebViewClient);
        assertTrue(diConstructor.get(WebChromeClient.class) instanceof WebChromeClient);
        assertTrue(diConstructor.get(WebView.class) instanceof WebView);
        assertTrue(diConstructor.get(FrameLayout.LayoutParams.class).width == FrameLayout.LayoutParams.MATCH_PARENT);
        assertSame(RuntimeEnvironment.getApplication().getResources().getDisplayMetrics(),
                diConstructor.get(DisplayMetrics.class));
    }

    @Test
    public void factoryWithNullInstanceIsLeftOut() {
        // INSTANCE is static and shared with other tests, so the finally block restores it through
        // createInstance.
        RichMediaModuleFactorySeven.INSTANCE = null;
        try {
            // The null is set before registration, so the register helper skips DisplayMetrics and
            // get returns null.
            assertNull(registeredModule().get(DisplayMetrics.class));
        } finally {
            RichMediaModuleFactorySeven.createInstance();
        }
    }
}
