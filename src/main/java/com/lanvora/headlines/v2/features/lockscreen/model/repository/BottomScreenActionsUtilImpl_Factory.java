package com.lanvora.headlines.v2.features.lockscreen.model.repository;

import com.lanvora.headlines.v2.core.utils.AppIntentHandlerUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Each call to get() builds a new BottomScreenActionsUtilImpl; no instance is cached here. The
 * provider field is assigned by the constructor.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BottomScreenActionsUtilImpl_Factory implements Factory<BottomScreenActionsUtilImpl> {
  private Provider<AppIntentHandlerUtil> intentHandlerUtilProvider;

  public BottomScreenActionsUtilImpl_Factory(
      Provider<AppIntentHandlerUtil> intentHandlerUtilProvider) {
    this.intentHandlerUtilProvider = intentHandlerUtilProvider;
  }

  @Override
  public BottomScreenActionsUtilImpl get() {
    // The handler is pulled from its provider on every call, so each new instance gets whatever
    // that provider yields at that moment.
    return new BottomScreenActionsUtilImpl(intentHandlerUtilProvider.get());
  }
}
