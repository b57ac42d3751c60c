/*
 * Touch listener whose fixed mode decides whether touches on the attached view are swallowed or
 * passed on.
 */
package com.lanvora.headlines.v2.features.common.webview;

import android.view.MotionEvent;
import android.view.View;

public final class TouchInterceptor implements View.OnTouchListener {
    public TouchInterceptor(final int mode) {
        this.mode = mode;
    }

    public final int mode;

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Mode 0 lets touches through, any other mode consumes them
        switch (this.mode) { case 0: return false;
// Returning true marks the event as handled, so the view's own touch handling does not run.
default: return true;
 }
    }

}
