/*
 * Builds CustomizeContentViewModel from ten injected dependencies. The constructor and the static
 * create method only store providers, so building the factory resolves nothing. get is the one
 * place where each provider is asked for a value and the view model is instantiated. The event
 * tracker it receives is itself assembled by CustomizeContentEventsTracker_Factory, and
 * TopicsChangeUtil comes from a factory that needs no arguments.
 */
package com.lanvora.headlines.v2.features.customizeContent.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.lanvora.headlines.v2.core.utils.AppInfoUtil;
import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil;
import com.lanvora.headlines.v2.core.utils.GetTopicsUtil;
import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil;
import com.lanvora.headlines.v2.core.utils.SetTopicsUtil;
import com.lanvora.headlines.v2.data.network.utils.SnackBarMsgStateProvider;
import com.lanvora.headlines.v2.features.customizeContent.model.repository.CustomizeScreenConfigRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * This class is generated automatically by Hilt as a Dagger factory for {@link
 * CustomizeContentViewModel}.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CustomizeContentViewModel_Factory implements Factory<CustomizeContentViewModel> {
  private Provider<SavedStateHandle> savedStateHandleProvider;

  private Provider<GetTopicsUtil> getTopicsUtilProvider;

  private Provider<SetTopicsUtil> setTopicsUtilProvider;

  private Provider<CustomizeContentEventsTracker> eventsTrackerProvider;

  private Provider<ConnectionTypeUtil> connectionTypeUtilProvider;

  private Provider<SnackBarMsgStateProvider> errorMsgUtilProvider;

  private Provider<CustomizeScreenConfigRepository> configurationRepositoryProvider;

  private Provider<TopicsChangeUtil> topicsChangeUtilProvider;

  private Provider<LockScreenStateUtil> lockScreenStateUtilProvider;

  private Provider<AppInfoUtil> appInfoUtilProvider;

  /**
   * The parameter order here, in create and in get must all line up with the view model
   * constructor. Adding a dependency means adding a field, a parameter to both methods and an
   * argument in get.
   */
  public CustomizeContentViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetTopicsUtil> getTopicsUtilProvider, Provider<SetTopicsUtil> setTopicsUtilProvider,
      Provider<CustomizeContentEventsTracker> eventsTrackerProvider,
      Provider<ConnectionTypeUtil> connectionTypeUtilProvider,
      Provider<SnackBarMsgStateProvider> errorMsgUtilProvider,
      Provider<CustomizeScreenConfigRepository> configurationRepositoryProvider,
      Provider<TopicsChangeUtil> topicsChangeUtilProvider,
      Provider<LockScreenStateUtil> lockScreenStateUtilProvider,
      Provider<AppInfoUtil> appInfoUtilProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getTopicsUtilProvider = getTopicsUtilProvider;
    this.setTopicsUtilProvider = setTopicsUtilProvider;
    this.eventsTrackerProvider = eventsTrackerProvider;
    this.connectionTypeUtilProvider = connectionTypeUtilProvider;
    this.errorMsgUtilProvider = errorMsgUtilProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.topicsChangeUtilProvider = topicsChangeUtilProvider;
    this.lockScreenStateUtilProvider = lockScreenStateUtilProvider;
    this.appInfoUtilProvider = appInfoUtilProvider;
  }

  /**
   * Static alternative to the constructor, taking the same ten providers in the same order and
   * passing them through unchanged.
   */
  public static CustomizeContentViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetTopicsUtil> getTopicsUtilProvider, Provider<SetTopicsUtil> setTopicsUtilProvider,
      Provider<CustomizeContentEventsTracker> eventsTrackerProvider,
      Provider<ConnectionTypeUtil> connectionTypeUtilProvider,
      Provider<SnackBarMsgStateProvider> errorMsgUtilProvider,
      Provider<CustomizeScreenConfigRepository> configurationRepositoryProvider,
      Provider<TopicsChangeUtil> topicsChangeUtilProvider,
      Provider<LockScreenStateUtil> lockScreenStateUtilProvider,
      Provider<AppInfoUtil> appInfoUtilProvider) {
    return new CustomizeContentViewModel_Factory(savedStateHandleProvider, getTopicsUtilProvider, setTopicsUtilProvider, eventsTrackerProvider, connectionTypeUtilProvider, errorMsgUtilProvider, configurationRepositoryProvider, topicsChangeUtilProvider, lockScreenStateUtilProvider, appInfoUtilProvider);
  }

  @Override
  public CustomizeContentViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in exactly this order,
    // from the saved-state handle to AppInfoUtil. Each call yields a new view model. All ten types
    // differ, so a misordered argument fails to compile rather than sending a dependency to the
    // wrong slot.
    return new CustomizeContentViewModel(savedStateHandleProvider.get(), getTopicsUtilProvider.get(), setTopicsUtilProvider.get(), eventsTrackerProvider.get(), connectionTypeUtilProvider.get(), errorMsgUtilProvider.get(), configurationRepositoryProvider.get(), topicsChangeUtilProvider.get(), lockScreenStateUtilProvider.get(), appInfoUtilProvider.get());
  }
}
