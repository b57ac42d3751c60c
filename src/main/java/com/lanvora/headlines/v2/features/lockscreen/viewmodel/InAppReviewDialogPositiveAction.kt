/*
 * Lock screen action with no payload; as a data object, it is one shared singleton.
 */
package com.lanvora.headlines.v2.features.lockscreen.viewmodel

data object InAppReviewDialogPositiveAction : LockScreenAction
