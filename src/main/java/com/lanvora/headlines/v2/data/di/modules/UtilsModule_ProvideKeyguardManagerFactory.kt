/*
 * Builds the keyguard manager binding by looking up the system service on the provided application
 * context.
 */
package com.lanvora.headlines.v2.data.di.modules

import android.app.KeyguardManager
import android.content.Context
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@DaggerGenerated
class UtilsModule_ProvideKeyguardManagerFactory(
  private val module: UtilsModule,
  private val contextProvider: Provider<Context>
) : Factory<KeyguardManager> {

  /**
   * The lookup is done here directly instead of through the module method. It uses the same
   * "keyguard" name, so the result matches.
   */
  override fun get(): KeyguardManager {
    val context = contextProvider.get()
    return context.getSystemService("keyguard") as KeyguardManager
  }

    companion object {
        /**
         * Routes through the module's provider method, which performs the identical lookup and
         * cast.
         */
        @JvmStatic fun provideKeyguardManager(instance: UtilsModule, context: Context): KeyguardManager = instance.provideKeyguardManager(context)
    }
}
