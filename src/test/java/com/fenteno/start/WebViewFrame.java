package com.fenteno.start;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.view.View;
import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * The device's WebView takes the frame its parent lays it out in: WebView hands setFrame to its web
 * engine, which sets it. Robolectric's WebView has no engine, so the frame was never set and every
 * WebView stayed 0x0 wherever its layout put it. Here it takes the frame as any view does. Registered
 * in robolectric.properties.
 */
@Implements(WebView.class)
public class WebViewFrame extends ShadowWebView {
    @RealObject
    private WebView mWebView;

    @Implementation
    protected boolean setFrame(int left, int top, int right, int bottom) {
        // @Direct runs View's own setFrame instead of this shadow's, so the frame is stored and
        // the WebView gets its laid-out size.
        return reflector(ViewFrame.class, mWebView).setFrame(left, top, right, bottom);
    }

    /**
     * Bound to View, so the reflector reaches the method that WebView overrides.
     */
    @ForType(View.class)
    interface ViewFrame {
        @Direct
        boolean setFrame(int left, int top, int right, int bottom);
    }
}
