/*
 * Dagger factory for the camera2 CameraManager. It looks up the system service from a context on
 * each get; the static helper uses the module's provideCameraManager.
 */
package com.lanvora.headlines.v2.di.modules

import android.content.Context
import android.hardware.camera2.CameraManager
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.QualifierMetadata
import dagger.internal.ScopeMetadata
import javax.inject.Provider

@DaggerGenerated
public class UtilsModule_ProvideCameraManagerFactory(
    private val module: UtilsModule,
    private val contextProvider: Provider<Context>
) : Factory<CameraManager> {

    /**
     * "camera" is the value of Context.CAMERA_SERVICE; if the lookup returns null, the non-null
     * cast throws.
     */
    override fun get(): CameraManager {
        val context = contextProvider.get()
        return context.getSystemService("camera") as CameraManager
    }

    companion object {
        @JvmStatic fun provideCameraManager(instance: UtilsModule, context: Context): CameraManager = instance.provideCameraManager(context)
    }
}
