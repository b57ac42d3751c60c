/*
 * Content refresh is allowed only when the pager is ready and the network is available.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

class RefreshContentCombiner {
    suspend operator fun invoke(
        pagerReady: Boolean,
        isNetworkAvailable: Boolean,
    ): Boolean = pagerReady && isNetworkAvailable
}
