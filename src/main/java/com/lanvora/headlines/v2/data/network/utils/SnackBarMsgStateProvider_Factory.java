/*
 * Builds a new SnackBarMsgStateProvider on each get() call. The ConnectionTypeUtil is fetched from
 * its provider at that moment, not when the factory is constructed.
 */
package com.lanvora.headlines.v2.data.network.utils;

import com.lanvora.headlines.v2.core.utils.ConnectionTypeUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SnackBarMsgStateProvider_Factory implements Factory<SnackBarMsgStateProvider> {
  /**
   * Kept unresolved: the dependency is only requested inside get(), so each call receives whatever
   * instance this provider hands out then.
   */
  private final Provider<ConnectionTypeUtil> connectionTypeUtilProvider;

  public SnackBarMsgStateProvider_Factory(Provider<ConnectionTypeUtil> connectionTypeUtilProvider) {
    this.connectionTypeUtilProvider = connectionTypeUtilProvider;
  }

  @Override
  public final SnackBarMsgStateProvider get() {
    return new SnackBarMsgStateProvider(connectionTypeUtilProvider.get());
  }
}
