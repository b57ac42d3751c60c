package com.lanvora.headlines.v2.ads.google

/**
 * [sealed class] representing the different possible events related to the content of a Google native ad.
 */
sealed class GoogleNativeAdContentEvent {
    /**
     * Represents the [event] when an ad is loaded successfully.
     */
    data object OnAdLoaded : GoogleNativeAdContentEvent()

    /**
     * Represents the [event] when an ad is clicked.
     *
     * @property placementId The ad unit ID for the place where the ad is displayed.
     * @property layoutType The type of the ad layout which has been shown to the user.
     */
    data class OnAdClicked(
        val placementId: String,
        val layoutType: GoogleAdLayoutType
    ) : GoogleNativeAdContentEvent()

    /**
     * Represents the [event] when an ad is requested for loading.
     *
     * @property placementId The ad unit ID for the place where the ad is displayed.
     * @property layoutType The type of the ad layout which has been shown to the user.
     */
    data class OnAdRequest(
        val placementId: String,
        val layoutType: GoogleAdLayoutType
    ) : GoogleNativeAdContentEvent()

    /**
     * Represents the [event] when an ad is failed to load.
     *
     * @property errorMessage The error message.
     */
    data class OnAdFailedToLoad(
        val errorMessage: String
    ) : GoogleNativeAdContentEvent()

    /**
     * Represents the [event] when an ad impression is recorded.
     *
     * @property placementId the ad unit ID where the ad was displayed.
     * @property layoutType The type of the ad layout which has been shown to the user.
     */
    data class OnAdImpression(
        val placementId: String,
        val layoutType: GoogleAdLayoutType
    ) : GoogleNativeAdContentEvent()
}
