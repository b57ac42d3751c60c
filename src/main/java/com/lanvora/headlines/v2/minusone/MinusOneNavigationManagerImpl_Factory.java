/*
 * Creates MinusOneNavigationManagerImpl objects from a single String taken from
 * deeplinkUriSchemeProvider, resolved on each get() call.
 */
package com.lanvora.headlines.v2.minusone;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MinusOneNavigationManagerImpl_Factory implements Factory<MinusOneNavigationManagerImpl> {
  /**
   * A plain String binding: which String arrives depends entirely on the binding wired to this
   * provider.
   */
  private Provider<String> deeplinkUriSchemeProvider;

  public MinusOneNavigationManagerImpl_Factory(Provider<String> deeplinkUriSchemeProvider) {
    this.deeplinkUriSchemeProvider = deeplinkUriSchemeProvider;
  }

  @Override
  public MinusOneNavigationManagerImpl get() {
    return new MinusOneNavigationManagerImpl(deeplinkUriSchemeProvider.get());
  }
}
