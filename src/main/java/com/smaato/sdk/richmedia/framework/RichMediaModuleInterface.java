/*
 * Fills a DiConstructor with factories for a rich-media ad view: a main-thread Handler, plain
 * WebViewClient and WebChromeClient, a WebView, full-size layout params, a FrameLayout and the
 * display metrics. Registering only stores each factory, and nothing is built until get is called.
 * Resolution then recurses through the container: a FrameLayout pulls a WebView, and the WebView
 * pulls both clients. The WebView, FrameLayout and DisplayMetrics providers also need a Context,
 * which the caller must register before resolving them.
 */
package com.smaato.sdk.richmedia.framework;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class RichMediaModuleInterface {
    private RichMediaModuleInterface() {
    }

    // A factory whose INSTANCE is null (com.smaato was off when its class loaded) is left out.
    public static void registerFactories(DiConstructor diConstructor) {
        // Order does not matter here, since dependencies are looked up only when get runs, not at
        // registration.
        register(diConstructor, Handler.class, RichMediaModuleFactoryOne.INSTANCE);
        register(diConstructor, WebViewClient.class, RichMediaModuleFactoryTwo.INSTANCE);
        register(diConstructor, WebChromeClient.class, RichMediaModuleFactoryThree.INSTANCE);
        register(diConstructor, WebView.class, RichMediaModuleFactoryFour.INSTANCE);
        register(diConstructor, FrameLayout.LayoutParams.class, RichMediaModuleFactoryFive.INSTANCE);
        register(diConstructor, FrameLayout.class, RichMediaModuleFactorySix.INSTANCE);
        register(diConstructor, DisplayMetrics.class, RichMediaModuleFactorySeven.INSTANCE);
    }

    /**
     * Skipping a null factory leaves the type unregistered, so DiConstructor.get later returns
     * null for it.
     */
    private static void register(DiConstructor diConstructor, Class<?> type, ClassFactory factory) {
        if (factory != null) {
            diConstructor.register(type, factory);
        }
    }

    static Handler provideForFactoryOne(DiConstructor diConstructor) {
        // Bound to the main looper, so posted work runs on the UI thread whichever thread resolves
        // the Handler.
        return new Handler(Looper.getMainLooper());
    }

    static WebViewClient provideForFactoryTwo(DiConstructor diConstructor) {
        return new WebViewClient();
    }

    static WebChromeClient provideForFactoryThree(DiConstructor diConstructor) {
        return new WebChromeClient();
    }

    static WebView provideForFactoryFour(DiConstructor diConstructor) {
        // registerFactories does not supply Context, so the caller must register it first, as the
        // test does.
        WebView webView = new WebView(diConstructor.get(Context.class));
        // The clients come from the container rather than being built inline, so a different
        // registration for either type reaches this WebView.
        webView.setWebViewClient(diConstructor.get(WebViewClient.class));
        webView.setWebChromeClient(diConstructor.get(WebChromeClient.class));
        return webView;
    }

    static FrameLayout.LayoutParams provideForFactoryFive(DiConstructor diConstructor) {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    static FrameLayout provideForFactorySix(DiConstructor diConstructor) {
        FrameLayout frameLayout = new FrameLayout(diConstructor.get(Context.class));
        // Through provideForFactoryFive's MATCH_PARENT pair, the WebView fills the frame as its
        // only child, at index 0.
        frameLayout.addView(diConstructor.get(WebView.class), diConstructor.get(FrameLayout.LayoutParams.class));
        return frameLayout;
    }

    static DisplayMetrics provideForFactorySeven(DiConstructor diConstructor) {
        // Returns the Context's own DisplayMetrics object, the same instance the test compares
        // with assertSame.
        return diConstructor.get(Context.class).getResources().getDisplayMetrics();
    }
}
