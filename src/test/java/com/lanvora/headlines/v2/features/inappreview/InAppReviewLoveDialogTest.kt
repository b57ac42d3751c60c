package com.lanvora.headlines.v2.features.inappreview

import android.app.Application
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import com.lanvora.headlines.v2.data.remoteconfig.FirebaseRemoteConfig
import com.lanvora.headlines.v2.data.remoteconfig.HeadlinesRemoteConfig
import com.lanvora.headlines.v2.data.utils.TimeUtilImpl
import com.lanvora.headlines.v2.fake
import com.lanvora.headlines.v2.features.inappreview.model.repository.InAppReviewRepository
import com.lanvora.headlines.v2.features.inappreview.ui.InAppReviewLoveDialog
import com.lanvora.sharedlibs.inappreview.InAppReviewLibManagerImpl
import com.lanvora.sharedlibs.inappreview.analytics.InAppReviewEventTracker
import com.lanvora.sharedlibs.inappreview.model.InAppReviewDialogModel
import com.lanvora.sharedlibs.inappreview.viewmodel.InAppReviewViewModel
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.internal.GeneratedComponent
import dagger.hilt.internal.GeneratedComponentManager
import java.lang.reflect.Proxy
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.google.firebase.remoteconfig.FirebaseRemoteConfig as FirebaseRemoteConfigClient

/** Stands for the lock screen's Hilt activity: hiltViewModel() in the survey gets InAppReviewViewModel from its assisted factory. */
class ReviewHostActivity : ComponentActivity(), GeneratedComponentManager<Any> {
    private val component = object : ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        override fun getHiltViewModelMap() = emptyMap<Class<*>, Provider<ViewModel>>()
        override fun getHiltViewModelAssistedMap() = mapOf<Class<*>, Any>(InAppReviewViewModel::class.java to object : InAppReviewViewModel.Factory {
            override fun create(dialogModel: InAppReviewDialogModel) = InAppReviewViewModel(dialogModel, InAppReviewEventTracker(fake(), fake()))
        })
    }
    private val builder = object : ViewModelComponentBuilder {
        override fun savedStateHandle(handle: SavedStateHandle) = this
        override fun viewModelLifecycle(lifecycle: ViewModelLifecycle) = this
        override fun build() = component
    }
    private val entryPoint = Class.forName("dagger.hilt.android.internal.lifecycle.HiltViewModelFactory\$ActivityCreatorEntryPoint")

    override fun generatedComponent(): Any = Proxy.newProxyInstance(entryPoint.classLoader, arrayOf(entryPoint, GeneratedComponent::class.java)) { _, m, _ ->
        if (m.name == "getViewModelKeys") mapOf(InAppReviewViewModel::class.java to true) else builder
    }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InAppReviewLoveDialogTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun positiveRequestsThePlayReviewNegativeOpensTheFeedbackSurvey() {
        val activity = Robolectric.buildActivity(ReviewHostActivity::class.java).setup().get()
        System.clearProperty(FirebaseRemoteConfigClient.SOURCE_PROPERTY)
        val manager = InAppReviewLoveDialogManager(
            InAppReviewRepository(HeadlinesRemoteConfig(FirebaseRemoteConfig(FirebaseRemoteConfigClient.getInstance())), CacheSessionDataSource(activity, CoroutineScope(Dispatchers.IO))),
            fake(), TimeUtilImpl(), InAppReviewLibManagerImpl(activity, InAppReviewEventTracker(fake(), fake())),
        )
        val ui = manager.getUiModel()!!
        val failures = mutableListOf<Throwable>()
        activity.setContent {
            InAppReviewLoveDialog(ui.title, ui.subtitle, ui.buttonPositive, ui.buttonNegative,
                onPositiveAction = { manager.requestReview(null) { failures += it } },
                onNegativeAction = { manager.startNegativeAction(activity, null) })
        }

        // Positive: the review flow is asked of Play, which is not installed here.
        compose.onNodeWithText(ui.buttonPositive).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(failures.single().message!!.contains("Play Store"))
        // Negative: the feedback survey from the library's remote configuration opens over the screen.
        compose.onNodeWithText(ui.buttonNegative).performClick()
        compose.onNodeWithText("What went wrong?").assertExists()
        compose.onNodeWithText("Submit").assertExists()
    }
}
