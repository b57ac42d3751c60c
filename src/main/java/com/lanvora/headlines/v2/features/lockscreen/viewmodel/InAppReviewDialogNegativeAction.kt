package com.lanvora.headlines.v2.features.lockscreen.viewmodel

/**
 * Negative action of the in-app review dialog.
 */
data object InAppReviewDialogNegativeAction : LockScreenAction
