/*
 * Declares the app's Dagger component tree. SingletonC is the root, and it lists every app-wide
 * module by name. ActivityRetainedC and ServiceC hang from the root; ActivityC and ViewModelC hang
 * from ActivityRetainedC; FragmentC and ViewC hang from ActivityC; ViewWithFragmentC hangs from
 * FragmentC. Each child is attached by a builder module listed on its parent, and the parent
 * implements the matching builder entry point so Hilt's component managers can fetch that builder.
 * Each component also implements the injector interfaces of the classes it serves, which is how
 * those classes get their fields filled.
 */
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

import dagger.Binds;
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
 * Serves only as a container for the nested modules and components; it declares no fields or
 * methods of its own.
 */
public final class MainApp_HiltComponents {
  /**
   * Each builder module installs one subcomponent and binds its builder to Hilt's builder type; the
   * install check is disabled because the component lists these modules itself.
   */
  @dagger.Module(subcomponents = ServiceC.class)
  @DisableInstallInCheck
  public interface ServiceCBuilderModule
  {
    /**
     * Because of this binding, a request for ServiceComponentBuilder yields ServiceC's builder.
     * SingletonC exposes that type through
     * ServiceComponentManager.ServiceComponentBuilderEntryPoint.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Service-scoped child of SingletonC that injects StatusBarNotificationService,
   * HeadlinesMessagingService and LockScreenService through their injector interfaces. It lists no
   * modules of its own, so apart from what its builder binds, everything it injects comes from
   * SingletonC.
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

  @dagger.Module(subcomponents = ActivityRetainedC.class)
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule
  {
    /**
     * SingletonC lists this module and implements the retained-component builder entry point, so
     * every ActivityRetainedC is created from the root component.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Retained-scope child of SingletonC that parents both ActivityC and ViewModelC through their
   * builder modules. It also carries the lifecycle and SavedStateHandle modules and one KeyModule
   * per view model. The matching BindsModule of each view model sits in ViewModelC, so each of the
   * thirteen view models appears in both lists.
   */
  @Subcomponent(modules = {ActivityCBuilderModule.class, ViewModelCBuilderModule.class,
      dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
      dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule.class,
      com.lanvora.headlines.v2.activities.MainViewModel_HiltModules.KeyModule.class,
      com.lanvora.headlines.v2.features.common.webview.activity.WebViewActivityViewModel_HiltModules.KeyModule.class,
      com.lanvora.headlines.v2.features.customizeContent.viewmodel.CustomizeContentViewModel_HiltModules.KeyModule.class,
      com.lanvora.headlines.v2.features.landing.viewmodel.customLanding.CustomLandingViewModel_HiltModules.KeyModule.class,
      com.lanvora.headlines.v2.features.landing.viewmodel.genericLanding.GenericLandingViewModel_HiltModules.KeyModule.class,
      com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewModel_HiltModules.KeyModule.class,
      com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.DefaultLockScreenViewModel_HiltModules.KeyModule.class,
      com.lanvora.headlines.v2.features.onboarding.viewmodel.DialogOnboardingViewModel_HiltModules.KeyModule.class,
      com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewModel_HiltModules.KeyModule.class,
      com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisableSettingsViewModel_HiltModules.KeyModule.class,
      com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsViewModel_HiltModules.KeyModule.class,
      com.lanvora.headlines.v2.inappupdate.viewmodel.InAppUpdateViewModel_HiltModules.KeyModule.class,
      com.lanvora.sharedlibs.inappreview.viewmodel.InAppReviewViewModel_HiltModules.KeyModule.class})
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

  @dagger.Module(subcomponents = ActivityC.class)
  @DisableInstallInCheck
  public interface ActivityCBuilderModule
  {
    /**
     * ActivityRetainedC lists this module and implements
     * ActivityComponentManager.ActivityComponentBuilderEntryPoint, which is how an activity's
     * component is built from the retained one.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Activity-scoped child of ActivityRetainedC that injects MainActivity and WebViewActivity
   * through their injector interfaces. Its builder modules make it the parent of FragmentC and
   * ViewC. The two view model factory entry points it implements let an activity get Hilt's view
   * model factory from this component.
   */
  @Subcomponent(modules = {FragmentCBuilderModule.class, ViewCBuilderModule.class,
      dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule.class,
      dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule.class})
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

  @dagger.Module(subcomponents = ViewModelC.class)
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule
  {
    /**
     * ViewModelCBuilderModule is listed on ActivityRetainedC, not on ActivityC, so view model
     * components are built from the retained component.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * View-model-scoped child of ActivityRetainedC that holds the BindsModule of each listed view
   * model. Through HiltViewModelFactory.ViewModelFactoriesEntryPoint, the factory reads those
   * bindings from this component.
   */
  @Subcomponent(modules = {dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
      com.lanvora.headlines.v2.activities.MainViewModel_HiltModules.BindsModule.class,
      com.lanvora.headlines.v2.features.common.webview.activity.WebViewActivityViewModel_HiltModules.BindsModule.class,
      com.lanvora.headlines.v2.features.customizeContent.viewmodel.CustomizeContentViewModel_HiltModules.BindsModule.class,
      com.lanvora.headlines.v2.features.landing.viewmodel.customLanding.CustomLandingViewModel_HiltModules.BindsModule.class,
      com.lanvora.headlines.v2.features.landing.viewmodel.genericLanding.GenericLandingViewModel_HiltModules.BindsModule.class,
      com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewModel_HiltModules.BindsModule.class,
      com.lanvora.headlines.v2.features.lockscreen.defaultType.viewmodel.DefaultLockScreenViewModel_HiltModules.BindsModule.class,
      com.lanvora.headlines.v2.features.onboarding.viewmodel.DialogOnboardingViewModel_HiltModules.BindsModule.class,
      com.lanvora.headlines.v2.features.settings.viewmodel.SettingsViewModel_HiltModules.BindsModule.class,
      com.lanvora.headlines.v2.features.settings.viewmodel.disable.DisableSettingsViewModel_HiltModules.BindsModule.class,
      com.lanvora.headlines.v2.features.settings.viewmodel.privacy.PrivacySettingsViewModel_HiltModules.BindsModule.class,
      com.lanvora.headlines.v2.inappupdate.viewmodel.InAppUpdateViewModel_HiltModules.BindsModule.class,
      com.lanvora.sharedlibs.inappreview.viewmodel.InAppReviewViewModel_HiltModules.BindsModule.class})
  @ViewModelScoped
  public abstract static class ViewModelC implements
      ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  @dagger.Module(subcomponents = ViewC.class)
  @DisableInstallInCheck
  public interface ViewCBuilderModule
  {
    /**
     * ActivityC lists this module and implements
     * ViewComponentManager.ViewComponentBuilderEntryPoint, so a view's component is built from its
     * activity's component.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * View-scoped child of ActivityC. It implements no injector interface, so as declared here it
   * serves no specific view class.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  @dagger.Module(subcomponents = FragmentC.class)
  @DisableInstallInCheck
  public interface FragmentCBuilderModule
  {
    /**
     * ActivityC lists this module and implements
     * FragmentComponentManager.FragmentComponentBuilderEntryPoint, so each fragment's component is
     * built from its activity's component.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Fragment-scoped child of ActivityC. It implements no fragment injector, and its one module
   * installs ViewWithFragmentC. DefaultViewModelFactories.FragmentEntryPoint lets a fragment get
   * view model factories from it.
   */
  @Subcomponent(modules = ViewWithFragmentCBuilderModule.class)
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

  @dagger.Module(subcomponents = ViewWithFragmentC.class)
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule
  {
    /**
     * FragmentC lists this module and implements the view-with-fragment builder entry point.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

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
   * Root component, built by Hilt_MainApp's component supplier with an ApplicationContextModule
   * bound to the app. It injects MainApp and the five receivers, and exposes the worker factory
   * and the builder entry points for ActivityRetainedC and ServiceC. The module list names three
   * UtilsModule classes and two CacheModule classes from different packages. Only their fully
   * qualified names keep them apart, so importing them here would clash.
   */
  @Singleton
  @Component(modules = {dagger.hilt.android.internal.modules.ApplicationContextModule.class,
      ActivityRetainedCBuilderModule.class, ServiceCBuilderModule.class,
      dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
      androidx.hilt.work.HiltWrapper_WorkerFactoryModule.class,
      com.lanvora.analytics.backend.data.cache.di.modules.CacheModule.class,
      com.lanvora.analytics.backend.data.network.modules.EventServiceAPIModule.class,
      com.lanvora.analytics.backend.data.network.modules.EventServiceBackendModule.class,
      com.lanvora.analytics.backend.di.BackendAnalyticsModule.class,
      com.lanvora.analytics.backend.di.EventsRecoveryWorkerModule.class,
      com.lanvora.analytics.backend.di.EventsSourceModule.class,
      com.lanvora.analytics.backend.worker.PeriodicEventsRecoveryWorker_HiltModule.class,
      com.lanvora.analytics.core.di.CoroutineDispatchersModule.class,
      com.lanvora.analytics.firebase.di.AnalyticsStrategyModule.class,
      com.lanvora.analytics.firebase.di.FirebaseAnalyticsModule.class,
      com.lanvora.headlines.v2.ads.di.modules.AdsModule.class,
      com.lanvora.headlines.v2.data.cache.di.modules.CacheModule.class,
      com.lanvora.headlines.v2.data.cache.di.modules.StaticResources.class,
      com.lanvora.headlines.v2.data.di.modules.FirebaseRemoteConfigModule.class,
      com.lanvora.headlines.v2.data.di.modules.UtilsModule.class,
      com.lanvora.headlines.v2.data.network.di.modules.ApiServiceModule.class,
      com.lanvora.headlines.v2.data.network.di.modules.BackendInterceptorModule.class,
      com.lanvora.headlines.v2.data.network.di.modules.NetworkModule.class,
      com.lanvora.headlines.v2.data.network.di.modules.UtilsModule.class,
      com.lanvora.headlines.v2.di.modules.BuildConfigModule.class,
      com.lanvora.headlines.v2.di.modules.CMPProviderModule.class,
      com.lanvora.headlines.v2.di.modules.CoroutineScopesModule.class,
      com.lanvora.headlines.v2.di.modules.DefaultVariantModelsModule.class,
      com.lanvora.headlines.v2.di.modules.DeleteContentItemsUtilModule.class,
      com.lanvora.headlines.v2.di.modules.InterfaceBindingsModule.class,
      com.lanvora.headlines.v2.di.modules.SharedPreferencesModule.class,
      com.lanvora.headlines.v2.di.modules.UtilsModule.class,
      com.lanvora.headlines.v2.di.modules.WorkerModule.class,
      com.lanvora.headlines.v2.di.modules.analytics.AnalyticsModule.class,
      com.lanvora.headlines.v2.di.modules.analytics.DisableEventsModule.class,
      com.lanvora.headlines.v2.features.common.di.CommonModule.class,
      com.lanvora.headlines.v2.inappupdate.di.InAppUpdatesModule.class,
      com.lanvora.headlines.v2.features.customizeContent.model.worker.SetTopicsWorker_HiltModule.class,
      com.lanvora.headlines.v2.features.settings.workers.ChangeAppEnablementWorker_HiltModule.class,
      com.lanvora.headlines.v2.workers.ContentFetchWorker_HiltModule.class,
      com.lanvora.headlines.v2.workers.DailyWorker_HiltModule.class,
      com.lanvora.headlines.v2.workers.EssentialConfigSyncWorker_HiltModule.class,
      com.lanvora.headlines.v2.workers.ForegroundServiceCheckWorker_HiltModule.class,
      com.lanvora.headlines.v2.workers.WifiDurationLogWorker_HiltModule.class,
      com.lanvora.sharedlibs.inappreview.di.module.InAppReviewModule.class,
      com.lanvora.sharedlibs.urlevent.di.module.UrlEventTrackerModule.class})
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
