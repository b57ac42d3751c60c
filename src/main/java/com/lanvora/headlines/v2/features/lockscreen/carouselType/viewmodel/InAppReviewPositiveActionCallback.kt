package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

/**
 * Takes a package name but ignores it, so any value, including null, is accepted.
 */
internal object InAppReviewPositiveActionCallback : (String?) -> Unit {
    override fun invoke(packageName: String?) {
        // Nothing to do for a positive review action.
    }
}
