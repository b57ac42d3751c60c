/*
 * Handles the Mobile Ads SDK's initialization callback. It logs the status it receives, then gives
 * BuildersKt.c the app's IO coroutine scope and a new MainApp$initGoogleAdsSdk$1$1$1 built from
 * the stored app.
 */
package com.lanvora.headlines.v2;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import kotlinx.coroutines.BuildersKt;

import timber.log.Timber;

public final class AdsInitListener implements OnInitializationCompleteListener {

    /**
     * Set only by the constructor; the callback reads it both for the scope and for building the
     * follow-up task.
     */
    public final MainApp app;

    public AdsInitListener(MainApp app) {
        this.app = app;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        Timber.Forest.a("Google Mobile Ads Initialisation Status " + initializationStatus,
                new Object[0]);

        // Launches the follow-up work in the app's IO scope with default context and start mode
        BuildersKt.c(this.app.getCoroutineScopeIo(), null, null, new MainApp$initGoogleAdsSdk$1$1$1(this.app, null), 3);
    }
}
