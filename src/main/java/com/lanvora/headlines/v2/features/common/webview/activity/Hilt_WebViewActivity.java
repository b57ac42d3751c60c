/*
 * Base activity that wires dependency injection into the web view screen. The constructor
 * registers a context-available callback that injects the activity's fields at most once, through
 * a component taken from a lazily created component manager. onCreate attaches a saved state
 * holder when the application owns a generated component, and onDestroy clears it. The default
 * view model factory is wrapped so that view models can come from the same component.
 */
package com.lanvora.headlines.v2.features.common.webview.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_WebViewActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;
  private final Object componentManagerLock = new Object();
  /**
   * Stays null unless the application owns a generated component, which is why onDestroy checks
   * it.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_WebViewActivity() {
    // Injects as soon as a context is available
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public final void onContextAvailable(Context context) {
        initializeInjectionIfAnnotated();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  private boolean injected = false;
  public final void initializeInjectionIfAnnotated() {
    if (!injected) {
      // The flag is set before injecting, so a second callback or a nested call does nothing.
      injected = true;
      ((WebViewActivity_GeneratedInjector) generatedComponent())
      .inject(((WebViewActivity) this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        // An invalid holder is refilled with the activity's default view model creation extras,
        // and the cast requires those extras to be mutable.
        savedStateHandleHolder.setExtras((MutableCreationExtras) getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = super.getDefaultViewModelProviderFactory();
    // Hands the default factory to Hilt's helper, which builds Hilt view models from the component
    // and defers others to it.
    return DefaultViewModelFactories.getActivityFactory(this, factory);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
