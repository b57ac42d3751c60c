/*
 * Builds one ad item for a frontend-sourced slot and then routes it by the directive's source. For
 * three of the sources, the item's placement is checked and the item is wrapped in the matching
 * ContentType. The two native sources ask the AdMob or GAM repository to fetch an ad for the
 * slot's layout type. The valuation engine source is handed to its own repository. A null from any
 * path means the slot gets no content.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.fetchstrategy

import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.features.lockscreen.model.mappers.parseLayoutVariantType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.AdConfigModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentDirectiveModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ContentType
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.FrontendSourceModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.ScreenModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.SdkAdContentItemModel
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems.AdContentItemValidator
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.admob.AdmobNativeRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.googleads.gam.GAMNativeRepository
import com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.valuationEngine.ValuationEngineRepository
import java.util.UUID
import javax.inject.Inject

class FrontendFetchStrategy @Inject constructor(
    private val valuationEngineRepository: ValuationEngineRepository,
    private val nativeAdmobRepository: AdmobNativeRepository,
    private val nativeGamRepository: GAMNativeRepository,
    private val adContentItemValidator: AdContentItemValidator,
    private val remoteConfig: HeadlinesRemoteConfig,
) : ContentFetchStrategy {

    override suspend fun fetchContents(
        screenItemModel: ScreenItemModel,
        adConfigModel: AdConfigModel,
        screenModel: ScreenModel,
        contentDirectiveModel: ContentDirectiveModel
    ): ContentType? {
        // Every fetch builds a fresh ad item with a new random id, so two fetches for the same
        // slot never share an id. The transaction id is left empty and the layout variant comes
        // from remote config.
        val adContentItem = SdkAdContentItemModel(
            id = UUID.randomUUID().toString(),
            screenModel = screenModel,
            screenItem = screenItemModel,
            adConfig = adConfigModel,
            contentDirective = contentDirectiveModel,
            isTimedOut = false,
            error = null,
            transactionId = "",
            layoutItemVariant = remoteConfig.contentLayoutVariant.parseLayoutVariantType(),
            isFallbackContent = false,
            showOnLockscreen = false,
            nativeAd = null,
        )
        // Each branch compares against a FrontendSourceModel value directly, so any other source,
        // including any backend one, falls through to else.
        return when (contentDirectiveModel.contentSource) {
            FrontendSourceModel.Nimbus -> {
                // The validator returns null when the placement check fails, so let skips the
                // wrapping and fetchContents returns null.
                adContentItemValidator.validatePlacementId(adContentItem)
                    ?.let { ContentType.Nimbus(it) }
            }

            // This branch validates the same way as Nimbus and differs only in the ContentType
            // wrapper.
            FrontendSourceModel.NimbusDynamic -> {
                adContentItemValidator.validatePlacementId(adContentItem)
                    ?.let { ContentType.NimbusDynamic(it) }
            }

            FrontendSourceModel.Admob -> {
                adContentItemValidator.validatePlacementId(adContentItem)
                    ?.let { ContentType.AdMob(it) }
            }

            FrontendSourceModel.NativeAdmob -> {
                // Native fetches also need the screen item's layout type, and the repository
                // returns the ContentType itself.
                nativeAdmobRepository.fetchNativeAd(adContentItem, screenItemModel.layoutItemType)
            }

            FrontendSourceModel.NativeGAM -> {
                nativeGamRepository.fetchNativeAd(adContentItem, screenItemModel.layoutItemType)
            }

            FrontendSourceModel.ValuationEngine -> {
                // The valuation engine repository gets the same freshly built item and produces
                // the result on its own.
                valuationEngineRepository.getValuationEngineContent(adContentItem)
            }

            else -> {
                // This is reached when a backend source, or a frontend value not listed above,
                // arrives here, which means the factory was bypassed.
                throw IllegalStateException("Trying to handle not supported source model")
            }
        }
    }
}
