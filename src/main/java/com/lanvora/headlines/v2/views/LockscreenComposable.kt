/*
 * Picks and draws the lock screen and its wallpaper backdrop in Compose. RenderLockscreen reads
 * the layout variant from the shared view state and hands the navigator, the unlocker and the
 * dialog visibility flags to either the default or the carousel lock screen view. The caller owns
 * those MutableState flags, and the child views write back into them through callbacks.
 * RenderWallpaper loads the device wallpaper once into remembered state and draws it cropped over
 * a black box.
 */
package com.lanvora.headlines.v2.views

import android.app.WallpaperManager
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import com.lanvora.headlines.v2.activities.MainActivityViewState
import com.lanvora.headlines.v2.features.common.utils.ImageUtil
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.LockScreenCarouselView
import com.lanvora.headlines.v2.features.lockscreen.defaultType.view.LockScreenView
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.navigation.DeviceUnlocker
import com.lanvora.headlines.v2.navigation.AppNavigator
import timber.log.Timber

@Composable
fun RenderLockscreen(
    viewState: State<MainActivityViewState>,
    appNavigator: AppNavigator,
    deviceUnlocker: DeviceUnlocker,
    isInstructionsDialogVisible: MutableState<Boolean>,
    isOnboardingDialogVisible: MutableState<Boolean>,
    isInAppUpdateDialogVisible: MutableState<Boolean>
) {
    // While the variant is still null nothing is drawn; the screen appears once the view state
    // supplies a variant.
    viewState.value.lockscreenVariant?.let { layoutVariant ->
        when (layoutVariant) {
            // Only DEFAULT gets the plain view; every other variant goes to the carousel, which
            // also receives the variant itself.
            LayoutVariantModel.DEFAULT -> {
                LockScreenView(
                    lockScreenNavigation = appNavigator,
                    deviceUnlocker = deviceUnlocker,
                    onInstructionsDialogVisibilityChanged = { isVisible ->
                        isInstructionsDialogVisible.value = isVisible
                    },
                    isOnboardingDialogVisible = isOnboardingDialogVisible,
                )
            }
            else -> {
                // Only the carousel path gets a callback for the in-app update dialog, so that
                // flag is never set while the default view is shown.
                LockScreenCarouselView(
                    lockScreenNavigation = appNavigator,
                    deviceUnlocker = deviceUnlocker,
                    layoutVariant = layoutVariant,
                    onInstructionsDialogVisibilityChanged = { isVisible ->
                        isInstructionsDialogVisible.value = isVisible
                    },
                    onInAppUpdateDialogVisibilityChanged = { isVisible ->
                        isInAppUpdateDialogVisible.value = isVisible
                    },
                    isOnboardingDialogVisible = isOnboardingDialogVisible
                )
            }
        }
    }
}

@Composable
fun RenderWallpaper(
    imageUtil: ImageUtil
) {
    // Remembered across recompositions; it stays null until the effect below loads a bitmap.
    val wallpaperBitmap = remember { mutableStateOf<ImageBitmap?>(null) }
    val context = LocalContext.current

    // The constant Unit key makes the load run once per entry into composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        val wallpaperManager = WallpaperManager.getInstance(context)

        // Any failure here, including a Throwable that is not an Exception, is logged and turns
        // into null.
        val drawable = try {
            // Falls back to the system's built-in wallpaper when no wallpaper is set
            wallpaperManager.drawable ?: wallpaperManager.builtInDrawable
        } catch (e: Throwable) {
            Timber.d(e, "Error getting wallpaper drawable")
            null
        }
        if (drawable != null) {
            wallpaperBitmap.value = imageUtil.drawableToBitmap(
                drawable = drawable,
            )
        } else {
            // Clears any earlier bitmap, so the plain black background shows.
            wallpaperBitmap.value = null
        }
    }

    // The black background stays visible while loading and whenever no wallpaper could be read.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Black)
    ) {
        // Crop fills the whole screen, trimming the edges when the image ratio differs from the
        // screen's.
        wallpaperBitmap.value?.let { bitmap ->
            Image(
                bitmap = bitmap,
                contentDescription = "wallpaper",
                modifier = Modifier
                    .fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        }
    }
}
