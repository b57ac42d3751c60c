/*
 * Translates one lock-screen action into a single call on the carousel view model or on an
 * extension of the Orbit syntax object. Each handler is built with the action, the view model and
 * the syntax for one intent, and run() dispatches on the action's concrete type. Branches for the
 * bottom icons and the unlock slider read the unlock-mechanism settings from the current state
 * before choosing what to open. Actions matched by no branch, and setting values not listed, reach
 * empty branches and do nothing.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.viewmodel

import com.lanvora.headlines.v2.core.utils.ActivityState
import com.lanvora.headlines.v2.features.lockscreen.model.models.CustomizeTopicsSource
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.BottomLeftActionModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.BottomRightActionModel
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.AIChatBarClicked
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.ChipClicked
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.CustomizeTopicsToolTipClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.InAppReviewDialogNegativeAction
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.InAppReviewDialogPositiveAction
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.InAppUpdateChipClicked
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.InAppUpdateLaterClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.InAppUpdateNowClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.InAppUpdateToolTipClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.KebabMenuClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenAction
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.LockScreenSideEffects
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.NotificationEnableButtonClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.NotificationMaybeLaterButtonClick
import com.lanvora.headlines.v2.features.lockscreen.viewmodel.UserInteraction
import com.lanvora.headlines.v2.inappupdate.model.InAppUpdateSource

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Holds one action with its view model and syntax, so each instance serves one dispatch; action is
 * a private val, which lets the is-checks below smart-cast it to reach fields such as
 * isNavigateToSettings.
 */
class LockScreenActionHandler(
    private val action: LockScreenAction,
    private val model: CarouselLockScreenViewModel,
    private val syntax: SimpleSyntax<LockScreenViewState, LockScreenSideEffects>,
) {
    suspend fun run() {
        // Branches are tested in order and the first matching type wins; run returns only after
        // the chosen call has completed.
        when (action) {
            is BottomLeftIconClick -> {
                // The setting is read from state at the moment of the click: DIAL starts the call
                // flow, BROWSER opens the browser, and any other value is ignored.
                when (syntax.state.unlockMechanismModel.bottomScreenLeftAction) {
                    BottomLeftActionModel.DIAL -> {
                        model.handleCallClick(syntax)
                    }

                    BottomLeftActionModel.BROWSER -> {
                        model.openDefaultBrowser(syntax)
                    }

                    else -> {
                    }
                }
            }

            is BottomRightIconClick -> {
                // Mirrors the left icon but uses the right-action setting: CAMERA and BROWSER open
                // their targets, other values do nothing.
                when (syntax.state.unlockMechanismModel.bottomScreenRightAction) {
                    BottomRightActionModel.CAMERA -> {
                        model.openCamera(syntax)
                    }

                    BottomRightActionModel.BROWSER -> {
                        model.openDefaultBrowser(syntax)
                    }

                    else -> {}
                }
            }

            is UnlockSliderAction -> {
                // The slider reads the left-action setting, not the right one, so a left action of
                // BROWSER opens the browser, CAMERA opens the camera, and DIAL or any other value
                // does nothing.
                when (syntax.state.unlockMechanismModel.bottomScreenLeftAction) {
                    BottomLeftActionModel.BROWSER -> model.openDefaultBrowser(syntax)
                    BottomLeftActionModel.CAMERA -> model.openCamera(syntax)
                    else -> {}
                }
            }

            is NotificationsClick -> {
                model.openNotifications(syntax, action.isNavigateToSettings)
            }

            is KebabMenuItemClick -> {
                model.onMenuItemClick(syntax, action.actionItemType)
            }

            is KebabMenuClick -> {
                model.resetKebabRedDot()
            }

            is OnLockScreenActivityResume -> {
                // The resumed flag is set first, so the activity-state update and the permission
                // recheck both run with the view already marked as resumed.
                model.isViewResumed = true
                model.updateActivityState(ActivityState.RUNNING_FOREGROUND)
                model.verifyNotificationReadPermissionState()
            }

            is OnLockScreenActivityPause -> {
                // Pause only clears the resumed flag; the activity state set on resume is not
                // changed here.
                model.isViewResumed = false
            }

            is UnlockAction -> {
                model.handleSwipeUnlock(syntax)
            }

            is MpuClick -> {
                // Carousel content clicks are always reported with isBottom false, along with the
                // item, its position and the input event.
                model.handleContentItemClick(
                    syntax = syntax,
                    contentItem = action.contentItem,
                    triggered = action.inputEvent,
                    index = action.position,
                    isBottom = false
                )
            }

            is AdChoiceLogoClick -> {
                model.openAdChoiceLink(syntax, action.adChoiceConfig)
            }

            is OnMpuCarouselItemChange -> {
                model.handleMpuCarouselItemChange(syntax, action.seenIndexList)
            }

            is AdContentEventAction -> {
                model.handleAdEvent(
                    syntax = syntax,
                    action = action.adContentEvent,
                    index = action.position
                )
            }

            is AdaptiveBannerEventAction -> {
                model.handleAdaptiveBannerEvent(syntax, action.adaptiveBannerEvent)
            }

            is CustomizeTopicsToolTipClick -> {
                // Shares onCustomizeContent with the pencil icon below; only the source differs,
                // TOOL_TIP here and PENCIL_ICON there.
                model.onCustomizeContent(syntax, CustomizeTopicsSource.TOOL_TIP)
            }

            is UserInteraction -> {
                model.onUserInteraction(syntax)
            }

            is CustomizeContentIconClick -> {
                model.onCustomizeContent(syntax, CustomizeTopicsSource.PENCIL_ICON)
            }

            is NotificationMaybeLaterButtonClick -> {
                model.handleMaybeLaterNotification(syntax)
            }

            is NotificationEnableButtonClick -> {
                model.openNotificationSettings(syntax)
            }

            is ChipClicked -> {
                model.chipClickedBlock(
                    syntax,
                    action.chipModel,
                    action.index
                )
            }

            is InAppUpdateNowClick -> {
                // Dialog, tooltip and chip clicks all go to handleInAppUpdateNow with the same
                // model and update data, differing only in the InAppUpdateSource passed.
                syntax.handleInAppUpdateNow(
                    InAppUpdateSource.DIALOG,
                    model,
                    action.inAppUpdateModel
                )
            }

            is InAppUpdateToolTipClick -> {
                syntax.handleInAppUpdateNow(
                    InAppUpdateSource.TOOL_TIP,
                    model,
                    action.inAppUpdateModel
                )
            }

            is InAppUpdateChipClicked -> {
                syntax.handleInAppUpdateNow(
                    InAppUpdateSource.CHIP,
                    model,
                    action.inAppUpdateModel
                )
            }

            is InAppUpdateLaterClick -> {
                // Postponing takes no source, unlike the three update-now branches.
                syntax.handleInAppUpdateLater(
                    model,
                    action.inAppUpdateModel
                )
            }

            is InAppReviewDialogPositiveAction -> {
                model.handleInAppReviewPositiveAction()
            }

            is InAppReviewDialogNegativeAction -> {
                model.inAppReviewNegativeActionBlock(syntax)
            }

            is AIChatBarClicked -> {
                syntax.handleAiChatBarClick(model)
            }

            is ImageLoadEventAction -> {
                // Passes only the event and its item position, without the syntax object.
                model.handleImageLoadEvent(action.imageLoadEvent, action.position)
            }

            else -> {}
        }
    }

}
