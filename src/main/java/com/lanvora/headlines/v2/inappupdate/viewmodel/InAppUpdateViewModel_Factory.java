/*
 * Creates InAppUpdateViewModel objects from an update manager, the in-app update repository, a
 * coroutine scope and an update tracker. Each of these is resolved from its provider when get() is
 * called and handed to the view model constructor. The providers are only stored when the factory
 * is built, and every get() call returns a fresh view model.
 */
package com.lanvora.headlines.v2.inappupdate.viewmodel;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateTracker;
import com.lanvora.headlines.v2.inappupdate.model.repository.InAppUpdateRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InAppUpdateViewModel_Factory implements Factory<InAppUpdateViewModel> {
  private Provider<AppUpdateManager> appUpdateManagerProvider;

  private Provider<InAppUpdateRepository> inAppUpdateRepositoryProvider;

  /**
   * Supplies the CoroutineScope given to the view model as its third argument; which scope
   * instance arrives depends on the binding wired to this provider.
   */
  private Provider<CoroutineScope> coroutineScopeIoProvider;

  private Provider<InAppUpdateTracker> inAppUpdateTrackerProvider;

  public InAppUpdateViewModel_Factory(Provider<AppUpdateManager> appUpdateManagerProvider,
      Provider<InAppUpdateRepository> inAppUpdateRepositoryProvider,
      Provider<CoroutineScope> coroutineScopeIoProvider,
      Provider<InAppUpdateTracker> inAppUpdateTrackerProvider) {
    this.appUpdateManagerProvider = appUpdateManagerProvider;
    this.inAppUpdateRepositoryProvider = inAppUpdateRepositoryProvider;
    this.coroutineScopeIoProvider = coroutineScopeIoProvider;
    this.inAppUpdateTrackerProvider = inAppUpdateTrackerProvider;
  }

  @Override
  public InAppUpdateViewModel get() {
    return new InAppUpdateViewModel(appUpdateManagerProvider.get(), inAppUpdateRepositoryProvider.get(), coroutineScopeIoProvider.get(), inAppUpdateTrackerProvider.get());
  }
}
