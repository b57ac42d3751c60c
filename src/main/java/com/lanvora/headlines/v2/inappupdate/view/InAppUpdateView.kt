/*
 * Bridges the Play in-app update flow into Compose without drawing anything. It registers an
 * activity-result launcher, wraps it in a LauncherIntentSenderStarter, and passes that starter to
 * the view model's initInAppUpdate once, on first composition. The Play update screen's result
 * comes back to the launcher callback. A cancel or any result other than RESULT_OK is reported to
 * the view model, and then the hosting activity is finished.
 */
package com.lanvora.headlines.v2.inappupdate.view

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.android.play.core.install.model.ActivityResult
import com.lanvora.headlines.v2.inappupdate.viewmodel.InAppUpdateViewModel
import timber.log.Timber

const val TAG = "InAppUpdate"

/**
 * Hidden composable that handles in-app update flow.
 * Shows Play Store update dialog to user.
 */
@Composable
fun InAppUpdateView(
    viewModel: InAppUpdateViewModel = hiltViewModel(),
) {
    // The composition must be hosted directly by an Activity, because this unchecked cast throws a
    // ClassCastException for any other context.
    val activity = LocalContext.current as Activity

    // Launcher for update flow result
    val launcherActivityResult =
        rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartIntentSenderForResult(),
        ) { result ->
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    Timber.tag(TAG).d("Successfully updated and restarted")
                }

                Activity.RESULT_CANCELED -> {
                    // The User has stopped this update,
                    // So close the App
                    Timber.tag(TAG).d("User Cancelled the in-app update")
                    viewModel.onCancelled()
                    activity.finish()
                }

                // This is a Play Core result code, separate from the platform's OK and cancelled
                // codes, so it needs its own branch.
                ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> {
                    Timber.tag(TAG).d(IllegalStateException("RESULT_IN_APP_UPDATE_FAILED"), "Something went wrong with in-app update")
                    viewModel.onFailed()
                    activity.finish()
                }

                else -> {
                    // Any other result code takes the same path as an update failure.
                    Timber.tag(TAG).d(IllegalStateException("Error in in-app update"), "Something went wrong with in-app update")
                    viewModel.onFailed()
                    activity.finish()
                }
            }
        }

    // Create starter from launcher
    val updateResultStarter = remember { LauncherIntentSenderStarter(launcherActivityResult) }

    // With a Unit key this runs once when the composable enters composition and does not run again
    // on recomposition; the starter it passes is the remembered instance.
    LaunchedEffect(Unit) {
        viewModel.initInAppUpdate(updateResultStarter)
    }
}
