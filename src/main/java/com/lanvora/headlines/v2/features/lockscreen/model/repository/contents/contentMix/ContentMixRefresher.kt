/*
 * Decides whether the lockscreen content mix must be refetched for a layout, and whether the
 * caller waits for that fetch, while ContentMixRepository does all the counting, clearing and
 * fetching. refreshContentMixIfNecessary first checks that the layout still has screens. It then
 * compares the unfetched pre- and post-click counts with what the caller needs, and either fetches
 * in line, skips, or starts a background fetch on the injected IO scope. The refreshContentMixJob
 * field links the two paths: getContentMixAsync stores the job it gets back, and the in-line
 * fetches hand that job to joinJobOrRun.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentMix

import javax.inject.Inject

import com.lanvora.headlines.v2.core.utils.joinJobOrLaunchAsync
import com.lanvora.headlines.v2.core.utils.joinJobOrRun
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.UserActionModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import timber.log.Timber

class ContentMixRefresher @Inject constructor(
    private val contentMixRepository: ContentMixRepository,
    @com.lanvora.headlines.v2.core.CoroutineScopeIo
    private val coroutineScope: CoroutineScope
) {
    /**
     * Holds the job from the latest getContentMixAsync call; only that method assigns it, and it
     * stays null until the first call.
     */
    private var refreshContentMixJob: Job? = null

    suspend fun deleteExpiredScreenSets() = contentMixRepository.deleteExpiredScreenSets()

    /**
     * The previous job is passed in and the helper's result replaces it, so the field refers to
     * the job returned by the latest call.
     */
    suspend fun getContentMixAsync(layoutVariant: LayoutVariantModel) {
        refreshContentMixJob = joinJobOrLaunchAsync(refreshContentMixJob, coroutineScope) {
            contentMixRepository.getContentMix(layoutVariant)
        }
    }

    suspend fun getScreensWithoutContentFetched(count: Int, userAction: UserActionModel) =
        contentMixRepository.getScreensWithoutContentFetched(
            count,
            userAction
        )

    /**
     * lastDisplayLayoutTypeId is only read for the two bottom layouts; both required counts are
     * compared against the repository's unfetched screen counts.
     */
    suspend fun refreshContentMixIfNecessary(
        preClickContentCountRequired: Int,
        postClickContentCountRequired: Int,
        layoutType: LayoutVariantModel,
        lastDisplayLayoutTypeId: Int
    ) {
        // With no screens for this layout, all screens and screen sets are removed first, then the
        // mix is fetched before returning, since nothing is left to show.
        if (!contentMixRepository.hasScreensAvailableForLayoutType(layoutType)) {
            Timber.tag("content").d(
                "No screens available for layout type - $layoutType, reset"
            )
            contentMixRepository.clearMixCache()
            Timber.tag("content").d("Getting content mix synchronously")
            // The pending background job is passed along, but the field is not reassigned on this
            // path.
            joinJobOrRun(refreshContentMixJob) {
                contentMixRepository.getContentMix(layoutType)
            }
        } else {
            // countUnfetchedScreens only reads: it counts the unfetched pre-click screens of sets
            // that have not expired.
            val availablePreClickContentCount = contentMixRepository.countUnfetchedScreens(
                UserActionModel.PRE_CLICK
            )
            val availablePostClickContentCount = when (layoutType) {
                // Bottom layouts only count unfetched post-click screens from the last displayed
                // layout onward; other layouts count them like the pre-click ones.
                LayoutVariantModel.MPU_BOTTOM, LayoutVariantModel.DOUBLE_CARD_BOTTOM -> {
                    contentMixRepository.countUnfetchedScreensAfter(
                        lastDisplayLayoutTypeId,
                        UserActionModel.POST_CLICK
                    )
                }
                else -> {
                    contentMixRepository.countUnfetchedScreens(
                        UserActionModel.POST_CLICK
                    )
                }
            }

            // This sum is the higher bar that both available counts must clear before a refresh is
            // skipped.
            val totalContentCountRequired = preClickContentCountRequired + postClickContentCountRequired
            Timber.tag("content").d(
                "Last Screen Id - $lastDisplayLayoutTypeId, " +
                    "Available Screen Count not content fetched - pre-$availablePreClickContentCount  " +
                    "post-$availablePostClickContentCount, " +
                    "required-$totalContentCountRequired"
            )

            // Fetch synchronously when short of content, skip when both counts exceed the total required,
            // otherwise refresh in the background.
            when {
                // Worked example with 3 pre-click and 2 post-click screens required (total 5): 2
                // pre-click available fetches in line here; 6 and 6 skips; 4 pre and 6 post, or
                // exactly 5 and 5, falls through to the background fetch because the skip test is
                // strictly greater than the total.
                availablePreClickContentCount < preClickContentCountRequired ||
                    availablePostClickContentCount < postClickContentCountRequired -> {
                    Timber.tag("content").d("Getting content mix synchronously")
                    joinJobOrRun(refreshContentMixJob) {
                        contentMixRepository.getContentMix(layoutType)
                    }
                }
                availablePreClickContentCount > totalContentCountRequired
                    && availablePostClickContentCount > totalContentCountRequired -> {
                    Timber.tag("content").d("Enough content mix available, no need to fetch")
                }
                else -> {
                    Timber.tag("content").d("Getting content mix asynchronously")
                    // The background path goes through getContentMixAsync so that the job it
                    // returns is recorded in refreshContentMixJob for later in-line fetches.
                    getContentMixAsync(
                        layoutVariant = layoutType,
                    )
                }
            }
        }
    }
}
