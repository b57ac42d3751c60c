package com.lanvora.headlines.v2.features.common.webview.activity;

import dagger.multibindings.IntoMap;
import dagger.multibindings.ClassKey;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.Provides;
import dagger.Binds;
import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = WebViewActivityViewModel.class)
public final class WebViewActivityViewModel_HiltModules {
  /**
   * Holds the key that marks this view model as Hilt-managed, in the retained activity component.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoMap
    @ClassKey(WebViewActivityViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Binds the view model into the map the view model component hands to the factory.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @ClassKey(WebViewActivityViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WebViewActivityViewModel vm);
  }
}
