/*
 * Used as the unlock callback for UnlockForPlayStoreReview; when run, it asks the view model's
 * review dialog manager to show the Play Store review.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import android.app.Activity
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.CarouselLockScreenViewModel

internal class PlayStoreReviewUnlockCallback(
    private val activity: Activity,
    private val viewModel: CarouselLockScreenViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.inAppReviewLoveDialogManager.showPlayStoreReview(activity)
    }
}
