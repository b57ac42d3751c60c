/*
 * Supplies the ChangeAppEnablementWorker.Scheduler for injection. get() reads the scheduler from
 * ChangeAppEnablementWorker and passes it through Dagger's checkNotNullFromProvides before
 * returning it. The static helper instead asks the given WorkerModule.
 */
package com.lanvora.headlines.v2.di.modules;

import com.lanvora.headlines.v2.features.settings.workers.ChangeAppEnablementWorker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
public final class WorkerModule_ProvideChangeAppEnablementSchedulerFactory implements Factory<ChangeAppEnablementWorker.Scheduler> {
  private final WorkerModule module;

  public WorkerModule_ProvideChangeAppEnablementSchedulerFactory(WorkerModule module) {
    this.module = module;
  }

  @Override
  public final ChangeAppEnablementWorker.Scheduler get() {
    ChangeAppEnablementWorker.Scheduler scheduler = ChangeAppEnablementWorker.Scheduler;
    // A null scheduler triggers a NullPointerException here, at injection time, rather than later
    // when the scheduler is first used.
    Preconditions.checkNotNullFromProvides(scheduler);
    return scheduler;
  }

  /**
   * Goes through the module method rather than the direct read used by get(), so the two paths can
   * differ if the module returns something else.
   */
  public static ChangeAppEnablementWorker.Scheduler provideChangeAppEnablementScheduler(WorkerModule instance) {
    return instance.provideChangeAppEnablementScheduler();
  }
}
