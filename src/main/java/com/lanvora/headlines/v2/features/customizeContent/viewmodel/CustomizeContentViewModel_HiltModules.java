package com.lanvora.headlines.v2.features.customizeContent.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Holds the two Hilt modules that register this view model in the view model component.
 */
@OriginatingElement(
    topLevelClass = CustomizeContentViewModel.class
)
public final class CustomizeContentViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * The key module goes with the Boolean factory in this package that always returns TRUE.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }
}
