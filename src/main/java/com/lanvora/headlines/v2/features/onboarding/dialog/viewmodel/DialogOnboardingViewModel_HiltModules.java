/*
 * Declares two empty Dagger modules tied to DialogOnboardingViewModel, one installed in the
 * ViewModel component and one in the activity-retained component.
 */
package com.lanvora.headlines.v2.features.onboarding.dialog.viewmodel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = DialogOnboardingViewModel.class
)
public final class DialogOnboardingViewModel_HiltModules {
  /**
   * Has no members and a private constructor, so it contributes no bindings of its own and is
   * never instantiated.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }
  }

  /**
   * Is also empty and uninstantiable, but is installed into the activity-retained component
   * instead.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }
  }
}
