/*
 * Registers CustomizeContentViewModel with Hilt's view model support through two modules that must
 * use the same class key. One maps that key to the injected instance, and the other records the
 * key as present.
 */
package com.lanvora.headlines.v2.features.customizeContent.viewmodel;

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

@OriginatingElement(
    topLevelClass = CustomizeContentViewModel.class
)
public final class CustomizeContentViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    /**
     * Exposes the injected view model as a plain ViewModel in a map keyed by its class, inside the
     * per-view-model component.
     */
    @Binds
    @IntoMap
    @ClassKey(CustomizeContentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CustomizeContentViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    /**
     * Adds the class to the key set in the activity-retained component. The boolean is a fixed
     * marker, and only the key carries meaning.
     */
    @Provides
    @IntoMap
    @ClassKey(CustomizeContentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
