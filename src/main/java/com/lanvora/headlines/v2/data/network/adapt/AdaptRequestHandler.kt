package com.lanvora.headlines.v2.data.network.adapt

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import android.content.Context
import androidx.core.net.toUri
import com.lanvora.headlines.v2.core.utils.AppInfoUtil

/**
 * @param context Context - The application context.
 * @param appInfoUtil AppInfoUtil - Utility class for retrieving application information.
 */
class AdaptRequestHandler @Inject constructor(
    @ApplicationContext private val context: Context,
    private val appInfoUtil: AppInfoUtil,
) {
    private companion object {
        const val CONTENT_LAUNCH_URI = "content://com.tmobile.pr.adapt.provider/launch"
    }

    /**
     * Launches the activity by querying the content provider with specific parameters.
     * @return AdaptRequestStatus - The status of the adapt request.
     */
    fun launch() = runCatching {
        val uri = CONTENT_LAUNCH_URI.toUri()
        // The launch arguments travel in the selectionArgs slot; projection, selection and sort
        // order are left null.
        context.contentResolver.query(
            uri, null, null, buildQueryArgs(), null,
        )?.use {
            AdaptRequestStatus.Success()
        } ?: error("Launch query - Cursor is null")
    }.getOrElse { throwable ->
        AdaptRequestStatus.Failure(throwable.message, throwable)
    }

    /**
     * Builds the query arguments for the content provider request.
     * @return Array<String> - The query arguments.
     */
    fun buildQueryArgs() = arrayOf(
        "package_name=${context.packageName}",
        "class_name=${appInfoUtil.getActivityClassName()}",
        "type=activity"
    )
}
