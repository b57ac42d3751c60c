package com.lanvora.headlines.v2.data.network.adapt

import android.app.Application
import android.app.NotificationManager
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.cache.datasource.CacheSettingsPreferencesDataSource
import com.lanvora.headlines.v2.utils.AppInfoUtilImpl
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdaptRequestHandlerTest {
    class AdaptProvider : ContentProvider() {
        var query: Pair<Uri, List<String>>? = null
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<String>?, s: String?, args: Array<String>?, o: String?) =
            MatrixCursor(arrayOf("status")).also { query = uri to args!!.toList() }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun launchQueriesTheAdaptProviderAndFailsWithoutIt() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val appInfoUtil = AppInfoUtilImpl(app, app.getSystemService(NotificationManager::class.java)!!,
            CacheSessionDataSource(app, MainScope()), CacheSettingsPreferencesDataSource(app))
        val handler = AdaptRequestHandler(app, appInfoUtil)
        assertTrue(handler.launch() is AdaptRequestStatus.Failure)

        val provider = Robolectric.setupContentProvider(AdaptProvider::class.java, "com.tmobile.pr.adapt.provider")
        assertEquals(AdaptRequestStatus.Success(), handler.launch())
        assertEquals(Uri.parse("content://com.tmobile.pr.adapt.provider/launch") to
            listOf("package_name=${app.packageName}", "class_name=${appInfoUtil.getActivityClassName()}", "type=activity"), provider.query)
    }
}
