/*
 * Renders the landing screen from a LandingViewState. A background image is always drawn first,
 * and on top of it at most one of three things appears, chosen in priority order: a splash, an
 * error view, or the scrollable landing content. The error view, header and footer receive
 * doAction so they can send LandingAction events back, while the description and video only read
 * the landing data.
 */
package com.lanvora.headlines.v2.features.landing.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.displayCutoutPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import com.lanvora.headlines.v2.features.common.composables.ScrollableWithoutFade
import com.lanvora.headlines.v2.features.common.composables.ScreenBackground
import com.lanvora.headlines.v2.features.common.error.ErrorType
import com.lanvora.headlines.v2.features.landing.R
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingAction
import com.lanvora.headlines.v2.features.landing.viewmodel.LandingViewState

@Composable
fun LandingViewContent(viewState: LandingViewState, doAction: (LandingAction) -> Unit) {
    // Box stacks its children, so the background drawn first stays behind whichever branch renders
    // after it.
    Box(modifier = Modifier.fillMaxSize()) {
        ScreenBackground(R.drawable.background_image)
        // Branches are checked in order, so the splash wins even when an error is flagged, and the
        // landing content is drawn only when neither flag is set.
        when {
            viewState.shouldShowSplash -> {
                SplashView(isCustomSplash = true)
            }

            // If isErrorState is true but errorType is NOTHING, only the background is visible,
            // because the landing content lives in the else branch.
            viewState.isErrorState -> {
                // Both real error types render the same view, which gets doAction so the user's
                // response is sent as a LandingAction.
                when (viewState.errorType) {
                    ErrorType.NO_INTERNET_CONNECTION -> {
                        ShowErrorView(viewState.errorType, doAction)
                    }
                    ErrorType.GENERIC_ERROR -> {
                        ShowErrorView(viewState.errorType, doAction)
                    }
                    ErrorType.NOTHING -> {
                        // no error hence no need to show error view
                    }
                }
            }

            else -> {
                // When appLanding is null in the normal state, nothing but the background is
                // drawn, since every section below reads from it.
                viewState.appLanding?.let { appLanding ->
                    ScrollableWithoutFade {
                        ConstraintLayout(
                            modifier = Modifier
                                .background(Color.Transparent)
                                .fillMaxSize()
                                // system insets padding is only applied when custom system colors are supported
                                .then(
                                    if (viewState.isCustomSystemColorSupported) {
                                        Modifier.statusBarsPadding().displayCutoutPadding()
                                    } else {
                                        Modifier
                                    }
                                )
                        ) {
                            // There is one reference per section, destructured in the
                            // top-to-bottom order the chain uses.
                            val (headerRef, descriptionRef, videoRef, footerRef) = createRefs()
                            // The Spread style shares leftover vertical height evenly between and
                            // around the four sections. On a tall screen the gaps come out equal
                            // rather than all collecting at the bottom.
                            createVerticalChain(headerRef, descriptionRef, videoRef, footerRef, chainStyle = ChainStyle.Spread)
                            // The header is tied to the parent top and to the description's top,
                            // and gets doAction for its own interactions.
                            LandingHeader(
                                appLanding,
                                doAction,
                                modifier = Modifier.constrainAs(headerRef) {
                                    start.linkTo(parent.start)
                                    end.linkTo(parent.end)
                                    top.linkTo(parent.top)
                                    bottom.linkTo(descriptionRef.top)
                                })
                            // The padding comes after constrainAs, so the 42dp gap is inside the
                            // description's constrained bounds rather than on the link.
                            LandingDescription(
                                appLanding,
                                modifier = Modifier
                                    .constrainAs(descriptionRef) {
                                        start.linkTo(parent.start)
                                        end.linkTo(parent.end)
                                        top.linkTo(headerRef.bottom)
                                        bottom.linkTo(videoRef.top)
                                    }
                                    .padding(top = 42.dp))

                            LandingVideo(
                                appLanding,
                                modifier = Modifier.constrainAs(videoRef) {
                                    start.linkTo(parent.start)
                                    end.linkTo(parent.end)
                                    top.linkTo(descriptionRef.bottom)
                                    bottom.linkTo(footerRef.top)
                                    // A bias of 1 pushes the video to the bottom of any spare room
                                    // between the description and the footer.
                                    verticalBias = 1f
                                }.padding(top = 30.dp)
                            )

                            // The footer links only its top, below the video, so it closes the
                            // chain without a link to the parent bottom.
                            LandingFooter(
                                appLanding, doAction,
                                modifier = Modifier.constrainAs(footerRef) {
                                    start.linkTo(parent.start)
                                    end.linkTo(parent.end)
                                    top.linkTo(videoRef.bottom)
                                }.padding(top = 48.dp)
                            )
                        }
                    }
                }
            }
        }
    }
}
