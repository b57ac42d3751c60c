/*
 * Lays out the lock screen inside a constraint layout scope. When offline it shows only an offline
 * row at the header; otherwise, unless content is hidden, it shows an optional chips row, the
 * article carousel and an optional adaptive banner. Each child is bound through scope.g to one of
 * the references read from scope, together with a constraint block. The dirty field holds change
 * flags that are sliced into the flag arguments of the children. The value of scope.e() is
 * compared before and after the body to decide whether onHelpersChanged is handed on.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

import android.support.v4.media.a_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyDslKt
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.lanvora.headlines.v2.features.common.composables.CommonKt
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.Dimensions
import com.lanvora.headlines.v2.features.lockscreen.carouselType.view.resources.DimensKt
import com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel.LockScreenViewState
import com.lanvora.headlines.v2.features.lockscreen.model.models.adaptiveBanner.AdaptiveBannerModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.utils.ModifierOnAdOpportunityKt
import com.lanvora.headlines.v2.features.lockscreen.model.utils.ScreenInteractionStore
import com.lanvora.headlines.v2.features.lockscreen.view.CommonKt as LockScreenCommonKt
import com.lanvora.headlines.v2.features.lockscreen.view.composables.LockScreenChipsKt
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateModel
import kotlin.jvm.internal.Lambda

/**
 * All fields are fixed at construction. The isOfflineState flag here chooses the branch, while
 * CarouselState later reads lockScreenStates.isOfflineState instead. The arity 2 given to Lambda
 * matches the two parameters of invoke.
 */
class ConstraintLayoutContentLambda(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val isOfflineState: Boolean,
    private val isAdaptiveBannerAvailable: Boolean,
    private val lockScreenStates: LockScreenStates,
    private val showInAppReviewLoveDialog: Boolean,
    private val showChips: Boolean,
    private val viewState: LockScreenViewState,
    private val pagerState: PagerState,
    private val layoutVariant: LayoutVariantModel,
    private val doAction: (LockScreenAction) -> Unit,
    private val screenInteractionStore: ScreenInteractionStore,
    private val dirty: Int,
    private val dimensions: Dimensions
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Only composer.D() runs when the low two bits of changed are exactly 2 and composer.h()
        // returns true. For example, changed 6 has low bits 2 and goes on to the composer.h()
        // test, while 0 or 3 always run the body.
        if ((changed and 3) == 2 && composer.h()) {
            composer.D()
        } else {
            // The call carrying the fixed key and the ConstraintLayout source label runs only when
            // ComposerKt.m() is true, and the same check guards ComposerKt.p() at the end.
            if (ComposerKt.m()) {
                ComposerKt.q(
                    1200550679,
                    "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:454)",
                    changed, -1
                )
            }
            contentTracker.value = Unit
            // The value is taken before scope.f() and before any child is built, so the comparison
            // at the end covers the whole body.
            val previousHelpersHash = scope.e()
            scope.f()
            // From the result of scope.i(), a() serves the header, c() the chips row, d() the
            // carousel container, which the chips constraint also uses, and e() the banner.
            val references = scope.i()
            val header = references.a()
            val chip = references.c()
            val container = references.d()
            val adaptiveBannerLayoutRef = references.e()

            //We are checking offline case here to give the proper design on this state.
            if (isOfflineState) {
                // Offline branch: one Row, sized by a header height that varies with
                // isAdaptiveBannerAvailable, is bound to the header reference and holds only
                // OfflineContent. No chips, carousel or banner are emitted, even when a banner
                // model exists.
                composer.v(-1741671416)
                val companion = Modifier
                val modifier = scope.g(
                    SizeKt.f(companion, DimensKt.headerHeight(isAdaptiveBannerAvailable, composer)),
                    header,
                    `LockScreenCarouselViewKt$LockScreenCarouselViewContent$3$10$1`.INSTANCE
                )
                val horizontalArrangement = Arrangement.e()
                val measurePolicy = RowKt.a(horizontalArrangement, Alignment.Companion.l(), composer, 0)
                val compositeKeyHash = ComposablesKt.a(composer)
                val localMap = composer.m()
                val materializedModifier = ComposedModifierKt.d(composer, modifier)
                val nodeFactory = ComposeUiNode.Companion.a()
                // This node sequence repeats for all three containers in this method and must keep
                // its order: composer.B(), then composer.C or composer.n by composer.e(), the
                // measure policy and local map, the key hash, the modifier, the children, and
                // finally composer.p() to match the B().
                if (composer.i() !is Applier<*>) {
                    ComposablesKt.c()
                }
                composer.B()
                if (composer.e()) {
                    composer.C(nodeFactory)
                } else {
                    composer.n()
                }
                val setCompositeKeyHash = a_2.y(composer, measurePolicy, composer, localMap)
                // The key hash is written through a_2.A when composer.e() is true or when
                // composer.w() differs from the hash computed at the top of this block.
                if (composer.e() || composer.w() != compositeKeyHash) {
                    a_2.A(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                Updater.b(composer, materializedModifier, ComposeUiNode.Companion.d())
                LockScreenCommonKt.OfflineContent(
                    RowScopeInstance.b(companion, Alignment.Companion.i()), composer, 0, 0
                )
                composer.p()
                composer.J()
            } else {
                // The content-hidden flag is read only when not offline. When it is hidden, just
                // the empty group -1741664853 is opened and closed, so only the scope.e()
                // comparison follows.
                if (!lockScreenStates.isContentHidden.value) {
                    composer.v(-1741670832)
                    composer.v(-1741670814)
                    // The row needs the love dialog to be absent and either chips or an update.
                    // For example, false, false, true gives a row holding only the update chip; a
                    // showing love dialog removes the row.
                    if (!showInAppReviewLoveDialog && (showChips || viewState.isInAppUpdateAvailable)) {
                        val horizontalArrangement = Arrangement.e()
                        val verticalAlignment = Alignment.Companion.i()
                        val companion = Modifier
                        // The chips constraint block holds the container reference and dimensions,
                        // so the row's placement depends on the carousel's reference.
                        val chipsModifier = scope.g(
                            SizeKt.e(companion),
                            chip,
                            `LockScreenCarouselViewKt$LockScreenCarouselViewContent$3$10$3`(container, dimensions)
                        )
                        val measurePolicy = RowKt.a(horizontalArrangement, verticalAlignment, composer, 54)
                        val compositeKeyHash = ComposablesKt.a(composer)
                        val localMap = composer.m()
                        val materializedModifier = ComposedModifierKt.d(composer, chipsModifier)
                        val nodeFactory = ComposeUiNode.Companion.a()
                        if (composer.i() !is Applier<*>) {
                            ComposablesKt.c()
                        }
                        composer.B()
                        if (composer.e()) {
                            composer.C(nodeFactory)
                        } else {
                            composer.n()
                        }
                        val setCompositeKeyHash = a_2.y(composer, measurePolicy, composer, localMap)
                        if (composer.e() || composer.w() != compositeKeyHash) {
                            a_2.A(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                        }
                        Updater.b(composer, materializedModifier, ComposeUiNode.Companion.d())
                        composer.v(2022740198)
                        if (viewState.isInAppUpdateAvailable) {
                            val inAppUpdateModifier = PaddingKt.j(
                                companion,
                                AppTheme.getDimens(composer, AppTheme.`$stable`).inAppUpdateChipStartPadding,
                                0.0f, 0.0f, 0.0f, 14
                            )
                            // Bits 13–15 of dirty (0xe000, the bits tested for doAction below)
                            // move to bits 7–9. For example, 0x4000 shr 6 gives 0x100, which is
                            // then combined with InAppUpdateModel.$stable shl 3.
                            LockScreenChipsKt.LockScreenChips(
                                inAppUpdateModifier, viewState.inAppUpdateModel, doAction, composer,
                                ((dirty shr 6) and 0x380) or (InAppUpdateModel.`$stable` shl 3), 0
                            )
                        }
                        composer.J()
                        composer.v(-1741669816)
                        // The chips follow the update chip as a lazy row. The row starts at
                        // chipsListStartPadding, chipsContentPadding fills two content padding
                        // values, and the items come from the lambda holding viewState and
                        // doAction.
                        if (showChips) {
                            val stable = AppTheme.`$stable`
                            LazyDslKt.b(
                                PaddingKt.j(
                                    companion, AppTheme.getDimens(composer, stable).chipsListStartPadding,
                                    0.0f, 0.0f, 0.0f, 14
                                ),
                                null,
                                PaddingKt.b(
                                    AppTheme.getDimens(composer, stable).chipsContentPadding,
                                    AppTheme.getDimens(composer, stable).chipsContentPadding,
                                    0.0f, 10
                                ),
                                false, null, null, null, false,
                                `LockScreenCarouselViewKt$LockScreenCarouselViewContent$3$10$4$1`(viewState, doAction),
                                composer, 0, 250
                            )
                        }
                        composer.J()
                        composer.p()
                    }
                    composer.J()

                    val companion = Modifier
                    val bottomPadding: Float
                    // Each branch opens its own group key, closed by the shared J() below. With a
                    // banner, the carousel's bottom padding is carouselBottomPaddingWithBanner.
                    if (isAdaptiveBannerAvailable) {
                        composer.v(-1741667919)
                        bottomPadding = AppTheme.getDimens(composer, AppTheme.`$stable`).carouselBottomPaddingWithBanner
                    } else {
                        composer.v(-1741667895)
                        bottomPadding = AppTheme.getDimens(composer, AppTheme.`$stable`).carouselBottomPadding
                    }
                    composer.J()
                    val paddedModifier = PaddingKt.j(companion, 0.0f, 0.0f, 0.0f, bottomPadding, 7)

                    // Constraint block is remembered and recreated only when its inputs change.
                    composer.v(-1741667838)
                    // The Boolean or does not short-circuit, so composer.a and composer.K both run
                    // on every pass.
                    val constrainBlockInvalid =
                        composer.a(isAdaptiveBannerAvailable) or composer.K(adaptiveBannerLayoutRef)
                    var constrainBlock = composer.w()
                    // The block is rebuilt and passed to composer.o only when an input changed or
                    // composer.w() returns Composer.Companion.a(); otherwise the stored block is
                    // reused.
                    if (constrainBlockInvalid || constrainBlock == Composer.Companion.a()) {
                        constrainBlock = `LockScreenCarouselViewKt$LockScreenCarouselViewContent$3$10$5$1`(
                            isAdaptiveBannerAvailable, adaptiveBannerLayoutRef
                        )
                        composer.o(constrainBlock)
                    }
                    composer.J()
                    val carouselModifier = scope.g(paddedModifier, container, constrainBlock as (Any?) -> Unit)
                    CommonKt.addTestTag(carouselModifier, "CarouselTestTag")
                    // A new CarouselState is built on each run, and a null lastRefreshInstant
                    // becomes an empty string.
                    val carouselState = CarouselState(
                        pagerState,
                        lockScreenStates.isOfflineState,
                        viewState.articleList,
                        viewState.lastRefreshInstant ?: "",
                        viewState.shouldShowAdaptiveBanner,
                        viewState.shouldShowInAppReviewNPSDialog,
                        layoutVariant,
                        viewState.survey.isShown,
                        viewState.isKebabMenuShowing
                    )
                    // Bits 13–15 of dirty move to 7–9, 0x40 is added, and bits 10–12 pass
                    // unshifted. For example, 0x4c00 gives 0x100 | 0x40 | 0xc00 = 0xd40.
                    LockScreenCarouselViewKt.LockScreenCarouselView(
                        carouselModifier, carouselState, doAction, screenInteractionStore, composer,
                        ((dirty shr 6) and 0x380) or 0x40 or (dirty and 0x1c00), 0
                    )

                    val adaptiveBannerModel = viewState.adaptiveBannerModel
                    if (adaptiveBannerModel != null) {
                        composer.v(2022744078)
                        // This is true only when the masked bits equal 0x4000 exactly; 0x8000 or
                        // 0xc000 give false.
                        val doActionChanged = (dirty and 0xe000) == 16384
                        var onOpportunity = composer.w()
                        if (doActionChanged || onOpportunity == Composer.Companion.a()) {
                            onOpportunity =
                                `LockScreenCarouselViewKt$LockScreenCarouselViewContent$3$10$6$1$1`(doAction)
                            composer.o(onOpportunity)
                        }
                        composer.J()
                        // The chain is: opportunity modifier, padding with adaptiveBannerPadding
                        // at start and end and adaptiveBannerBottomPadding below, the banner
                        // constraint, adaptiveBannerHeight, then SizeKt.e.
                        val adaptiveBannerOnOpportunityModifier = ModifierOnAdOpportunityKt.ModifierOnAdOpportunity(
                            companion, adaptiveBannerModel, onOpportunity as (Any?) -> Unit, screenInteractionStore
                        )
                        val bannerBottomPadding =
                            AppTheme.getDimens(composer, AppTheme.`$stable`).adaptiveBannerBottomPadding
                        val bannerModifier = SizeKt.e(
                            SizeKt.f(
                                scope.g(
                                    PaddingKt.j(
                                        adaptiveBannerOnOpportunityModifier, DimensKt.adaptiveBannerPadding(), 0.0f,
                                        DimensKt.adaptiveBannerPadding(), bannerBottomPadding, 2
                                    ),
                                    adaptiveBannerLayoutRef,
                                    `LockScreenCarouselViewKt$LockScreenCarouselViewContent$3$10$6$2`.INSTANCE
                                ),
                                DimensKt.adaptiveBannerHeight()
                            )
                        )
                        val measurePolicy = a_2.f(Alignment.Companion, false)
                        val compositeKeyHash = ComposablesKt.a(composer)
                        val localMap = composer.m()
                        val materializedModifier = ComposedModifierKt.d(composer, bannerModifier)
                        val nodeFactory = ComposeUiNode.Companion.a()
                        if (composer.i() !is Applier<*>) {
                            ComposablesKt.c()
                        }
                        composer.B()
                        if (composer.e()) {
                            composer.C(nodeFactory)
                        } else {
                            composer.n()
                        }
                        val setCompositeKeyHash = a_2.y(composer, measurePolicy, composer, localMap)
                        if (composer.e() || composer.w() != compositeKeyHash) {
                            a_2.A(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                        }
                        Updater.b(composer, materializedModifier, ComposeUiNode.Companion.d())
                        val boxScope = BoxScopeInstance
                        composer.v(-1741665430)
                        // With no articles, the box is still emitted with its size and opportunity
                        // modifier but stays empty.
                        if (!viewState.articleList.isNullOrEmpty()) {
                            // The group is keyed by the banner id and closed by composer.I() after
                            // the view.
                            composer.A(-1844391237, viewState.adaptiveBannerModel!!.id)
                            composer.v(-1844391002)
                            // The same doAction test is repeated for the banner's own click
                            // callback, which is stored apart from the opportunity callback.
                            val bannerDoActionChanged = (0xe000 and dirty) == 16384
                            var onBannerAction = composer.w()
                            if (bannerDoActionChanged || onBannerAction == Composer.Companion.a()) {
                                onBannerAction =
                                    `LockScreenCarouselViewKt$LockScreenCarouselViewContent$3$10$6$3$1$1`(doAction)
                                composer.o(onBannerAction)
                            }
                            composer.J()
                            AdaptiveBannerViewKt.AdaptiveBannerView(
                                boxScope, adaptiveBannerModel, onBannerAction as (Any?) -> Unit, composer,
                                (AdaptiveBannerModel.`$stable` shl 3) or 6
                            )
                            composer.I()
                        }
                        composer.J()
                        composer.p()
                    }
                } else {
                    composer.v(-1741664853)
                }
                composer.J()
            }
            // onHelpersChanged reaches EffectsKt.g only when scope.e() differs from the value
            // taken before the body.
            if (scope.e() != previousHelpersHash) {
                EffectsKt.g(onHelpersChanged, composer, 6)
            }
            if (ComposerKt.m()) {
                ComposerKt.p()
            }
        }
    }
}
