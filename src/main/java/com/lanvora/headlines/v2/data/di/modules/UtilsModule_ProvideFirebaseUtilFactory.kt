/*
 * Produces the Firebase helper from the provided application context and device info helper.
 * Singleton reuse is declared on the module method rather than in this class.
 */
package com.lanvora.headlines.v2.data.di.modules

import android.content.Context
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.FirebaseUtil
import com.lanvora.headlines.v2.data.utils.FirebaseUtilImpl
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@DaggerGenerated
class UtilsModule_ProvideFirebaseUtilFactory(
  private val module: UtilsModule,
  private val contextProvider: Provider<Context>,
  private val deviceInfoUtilProvider: Provider<DeviceInfoUtil>
) : Factory<FirebaseUtil> {

  /**
   * Resolving the device info provider builds that helper's own chain first: keyguard manager,
   * version helper and session data source.
   */
  override fun get(): FirebaseUtil {
    val context = contextProvider.get()
    val deviceInfoUtil = deviceInfoUtilProvider.get()
    return FirebaseUtilImpl(context, deviceInfoUtil)
  }

    companion object {
        /**
         * Routes through the module method. That method constructs the same FirebaseUtilImpl from
         * the same two arguments.
         */
        @JvmStatic fun provideFirebaseUtil(instance: UtilsModule, context: Context, deviceInfoUtil: DeviceInfoUtil): FirebaseUtil = instance.provideFirebaseUtil(context, deviceInfoUtil)
    }
}
