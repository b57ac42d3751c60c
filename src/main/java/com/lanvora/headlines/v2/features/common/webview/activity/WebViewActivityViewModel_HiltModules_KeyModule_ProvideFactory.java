/*
 * Supplies the constant true that registers the web view view model's key in Hilt's view model key
 * set.
 */
package com.lanvora.headlines.v2.features.common.webview.activity;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
public final class WebViewActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  /**
   * The shared instance is created when this holder class is first initialized.
   */
  public static final class InstanceHolder {
    private static final WebViewActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WebViewActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }

  public static boolean provide() {
    return true;
  }
}
