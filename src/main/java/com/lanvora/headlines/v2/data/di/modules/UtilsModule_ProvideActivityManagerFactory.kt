/*
 * Builds the activity manager binding by looking up the system service on the provided application
 * context.
 */
package com.lanvora.headlines.v2.data.di.modules

import android.app.ActivityManager
import android.content.Context
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@DaggerGenerated
class UtilsModule_ProvideActivityManagerFactory(
  private val module: UtilsModule,
  private val contextProvider: Provider<Context>
) : Factory<ActivityManager> {

  /**
   * The lookup is done here directly instead of through the module method. It uses the same
   * service name, so the result matches.
   */
  override fun get(): ActivityManager {
    val context = contextProvider.get()
    return context.getSystemService("activity") as ActivityManager
  }

    companion object {
        /**
         * Routes through the module's provider method for callers that already hold the module and
         * the context.
         */
        @JvmStatic fun provideActivityManager(instance: UtilsModule, context: Context): ActivityManager = instance.provideActivityManager(context)
    }
}
