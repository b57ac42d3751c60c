/*
 * Creates a ForegroundServiceCheckWorker from the call-time Context and WorkerParameters together
 * with a NotificationManager and an analytics strategy taken from providers.
 */
package com.lanvora.headlines.v2.workers;

import android.app.NotificationManager;
import android.content.Context;

import androidx.work.WorkerParameters;

import com.lanvora.analytics.core.AnalyticsStrategy;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForegroundServiceCheckWorker_Factory {
  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<AnalyticsStrategy> firebaseAnalyticsStrategyProvider;

  // Takes the notification manager first, the reverse of the order get() passes to the worker.
  public ForegroundServiceCheckWorker_Factory(
      Provider<NotificationManager> notificationManagerProvider,
      Provider<AnalyticsStrategy> firebaseAnalyticsStrategyProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.firebaseAnalyticsStrategyProvider = firebaseAnalyticsStrategyProvider;
  }

  public ForegroundServiceCheckWorker get(Context appContext, WorkerParameters workerParams) {
    // The worker's constructor expects the analytics strategy before the notification manager, so
    // the two are swapped relative to field order; a new worker is returned per call.
    return new ForegroundServiceCheckWorker(appContext, workerParams, firebaseAnalyticsStrategyProvider.get(), notificationManagerProvider.get());
  }
}
