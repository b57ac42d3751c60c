/*
 * Supplies WorkManager for injection. get() takes the Context from its Provider and returns
 * WorkManagerImpl.getInstance(context), while the static providesWorkManager asks the given
 * WorkerModule for the instance.
 */
package com.lanvora.headlines.v2.di.modules

import android.content.Context

import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata

import javax.inject.Provider

@DaggerGenerated
class WorkerModule_ProvidesWorkManagerFactory : Factory<WorkManager> {
  private lateinit var contextProvider: Provider<Context>

  private lateinit var module: WorkerModule

  constructor(module: WorkerModule, contextProvider: Provider<Context>) {
    this.module = module
    this.contextProvider = contextProvider
  }

  override fun get(): WorkManager {
    // The Context Provider is queried on every call, so each get() repeats the WorkManager lookup.
    val context = contextProvider.get()
    return WorkManagerImpl.getInstance(context)
  }

    companion object {
        @JvmStatic fun providesWorkManager(instance: WorkerModule, context: Context): WorkManager = instance.providesWorkManager(context)
    }
}
