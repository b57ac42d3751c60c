package com.lanvora.headlines.v2;

import com.lanvora.headlines.v2.activities.MainActivity_GeneratedInjector;
import com.lanvora.headlines.v2.di.modules.HiltWorkerFactoryEntryPoint;
import com.lanvora.headlines.v2.features.common.webview.activity.WebViewActivity_GeneratedInjector;
import com.lanvora.headlines.v2.features.lockscreen.statusBarNotifications.StatusBarNotificationService_GeneratedInjector;
import com.lanvora.headlines.v2.receivers.AppUpdateReceiver_GeneratedInjector;
import com.lanvora.headlines.v2.receivers.BootCompletedReceiver_GeneratedInjector;
import com.lanvora.headlines.v2.receivers.LocaleChangedReceiver_GeneratedInjector;
import com.lanvora.headlines.v2.receivers.LockScreenStartReceiver_GeneratedInjector;
import com.lanvora.headlines.v2.receivers.TasksReorderReceiver_GeneratedInjector;
import com.lanvora.headlines.v2.services.HeadlinesMessagingService_GeneratedInjector;
import com.lanvora.headlines.v2.services.LockScreenService_GeneratedInjector;
import com.lanvora.sharedlibs.mraid.HiltWrapper_MraidEntryPoint;

import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * Holds the component hierarchy for the app, from the singleton root down to view scopes; each
 * nested type is one scope level.
 */
public final class MainApp_HiltComponents {
  /**
   * Empty builder modules let each subcomponent be installed without extra bindings; the scope
   * check is disabled because they carry no install target.
   */
  @dagger.Module
  @DisableInstallInCheck
  public interface ServiceCBuilderModule
  {
  }

  /**
   * Service scope, parented by the singleton component; the three services listed can only be
   * injected through this component.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements
      StatusBarNotificationService_GeneratedInjector,
      HeadlinesMessagingService_GeneratedInjector,
      LockScreenService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  @dagger.Module
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule
  {
  }

  /**
   * Survives configuration changes and is the parent of the activity component, so bindings scoped
   * here outlive a single activity instance.
   */
  @Subcomponent
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements
      ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @dagger.Module
  @DisableInstallInCheck
  public interface ActivityCBuilderModule
  {
  }

  /**
   * Activity scope; only the two listed activities inject through it, and it also supplies the
   * view model factories and the builders for fragment and view components.
   */
  @Subcomponent
  @ActivityScoped
  public abstract static class ActivityC implements
      MainActivity_GeneratedInjector,
      WebViewActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  @dagger.Module
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule
  {
  }

  /**
   * Each view model gets its own component, so view-model-scoped bindings are shared within one
   * view model only.
   */
  @Subcomponent
  @ViewModelScoped
  public abstract static class ViewModelC implements
      ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  @dagger.Module
  @DisableInstallInCheck
  public interface ViewCBuilderModule
  {
  }

  /**
   * Views attached directly to an activity; views hosted in fragments use the separate component
   * below.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  @dagger.Module
  @DisableInstallInCheck
  public interface FragmentCBuilderModule
  {
  }

  /**
   * Fragment scope, child of the activity component; it also builds components for views inside
   * the fragment.
   */
  @Subcomponent
  @FragmentScoped
  public abstract static class FragmentC implements
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  @dagger.Module
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule
  {
  }

  /**
   * Shares the view scope annotation with the plain view component but is a child of the fragment
   * component, so fragment bindings are reachable.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements
      ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Root component; receivers and the worker factory entry point inject from here because they
   * have no activity or service scope.
   */
  @Singleton
  @Component
  public abstract static class SingletonC implements
      MainApp_GeneratedInjector,
      HiltWorkerFactoryEntryPoint,
      AppUpdateReceiver_GeneratedInjector,
      BootCompletedReceiver_GeneratedInjector,
      LocaleChangedReceiver_GeneratedInjector,
      LockScreenStartReceiver_GeneratedInjector,
      TasksReorderReceiver_GeneratedInjector,
      HiltWrapper_MraidEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }
}
