/*
 * Assembles AppUpdateHandler objects for Dagger from the in-app update repository, the in-app
 * update tracker and a coroutine scope. The factory keeps the three providers and resolves them
 * only inside get(), which creates a new handler on every call.
 */
package com.lanvora.headlines.v2.receivers;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppUpdateHandler_Factory implements Factory<AppUpdateHandler> {
  private final Provider<InAppUpdateRepository> inAppUpdateRepositoryProvider;

  private final Provider<InAppUpdateTracker> inAppUpdateTrackerProvider;

  // The annotations above record no qualifier, so this receives the unqualified CoroutineScope
  // binding.
  private final Provider<CoroutineScope> coroutineScopeProvider;

  public AppUpdateHandler_Factory(Provider<InAppUpdateRepository> inAppUpdateRepositoryProvider,
      Provider<InAppUpdateTracker> inAppUpdateTrackerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.inAppUpdateRepositoryProvider = inAppUpdateRepositoryProvider;
    this.inAppUpdateTrackerProvider = inAppUpdateTrackerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public AppUpdateHandler get() {
    // Arguments follow the handler constructor: repository, then tracker, then scope.
    return new AppUpdateHandler(inAppUpdateRepositoryProvider.get(), inAppUpdateTrackerProvider.get(), coroutineScopeProvider.get());
  }
}
