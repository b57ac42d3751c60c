package com.lanvora.headlines.v2.features.common.webview.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = WebViewActivityViewModel.class)
public final class WebViewActivityViewModel_HiltModules {
  /**
   * Installed per view model, holding the key that marks this view model as Hilt-managed.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {}

  /**
   * Scoped to the retained activity component, so its bindings outlive configuration changes.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {}
}
