/*
 * Runs one of many deferred actions, chosen by an integer id, on a single receiver object, so one
 * Runnable class can be posted for many unrelated callers. The creator must pair each id with a
 * receiver of the matching type, because run casts receiver to that type and a mismatch throws
 * ClassCastException. Nothing is stored besides the pair, so each run repeats the same action.
 */
package androidx.compose.material.ripple

import android.view.View
import android.webkit.WebView
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import androidx.compose.ui.text.input.TextInputServiceAndroid
import androidx.constraintlayout.helper.widget.Carousel
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransition
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import androidx.media3.exoplayer.source.preload.PreloadMediaSource
import androidx.media3.exoplayer.video.CompositingVideoSinkProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.room.InvalidationTracker
import androidx.work.CoroutineWorker
import androidx.work.impl.workers.ConstraintTrackingWorker
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.exoplayer2.analytics.AnalyticsCollector
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.motion.MaterialBackOrchestrator
import com.google.firebase.inappmessaging.internal.ForegroundNotifier
import com.google.firebase.installations.FirebaseInstallations
import com.lanvora.sharedlibs.inappreview.InAppReviewLibManagerImpl
import com.lanvora.sharedlibs.mraid.callback.MraidSdkCallbackSender
import com.lanvora.sharedlibs.mraid.callback.MraidSdkEvent
import com.lanvora.sharedlibs.mraid.controllers.MraidAdStateController
import com.usercentrics.sdk.ui.banner.BannerTransitionParameters
import com.usercentrics.sdk.ui.banner.UCBannerTransitionImpl
import com.usercentrics.sdk.ui.components.UCControllerId
import com.usercentrics.sdk.ui.secondLayer.UCSecondLayerView
import kotlinx.coroutines.Job

/**
 * receiver is the object the action works on and id selects the action; both are fixed at
 * construction.
 */
class DispatchRunnable(
    @JvmField val receiver: Any,
    @JvmField val id: Int,
) : Runnable {

    /**
     * Id 16, negative ids and ids above 24 match no numbered branch and fall to the last one,
     * which requires a RecyclerView receiver and requests a new layout.
     */
    override fun run() {
        when (this.id) {
            // Hides the review view when one exists; a null view leaves nothing to do.
            20 -> {
                val manager = this.receiver as InAppReviewLibManagerImpl
                val view = manager.reviewView
                if (view != null) {
                    view.visibility = View.GONE
                }
            }
            22 ->
                (this.receiver as UCBannerTransitionImpl).h(
                    BannerTransitionParameters.SlideUp,
                    null,
                )
            // Blanks the web view if the reference still yields one, then sends an AdUnloaded
            // event whether or not a view was found.
            21 -> {
                val controller = this.receiver as MraidAdStateController
                val view = controller.webViewReference.get() as WebView?
                if (view != null) {
                    view.loadUrl("about:blank")
                }
                val sender: MraidSdkCallbackSender = controller.callbackSender
                sender.eventSink.c(MraidSdkEvent.AdUnloaded)
            }
            23 ->
                (this.receiver as UCControllerId).x()
            17 ->
                (this.receiver as MaterialBackOrchestrator).b(true)
            0 ->
                RippleHostView.a(this.receiver as RippleHostView)
            9 ->
                InvalidationTracker.a(this.receiver as InvalidationTracker)
            // The receiver must be a coroutine Job here, and null is the only argument passed to
            // it.
            12 -> {
                val job = this.receiver as Job
                job.b(null)
            }
            3 ->
                Carousel.x(this.receiver as Carousel)
            14 ->
                AnalyticsCollector.l0(this.receiver as AnalyticsCollector)
            18 ->
                ForegroundNotifier.a(this.receiver as ForegroundNotifier)
            19 -> {
                val firebase = this.receiver as FirebaseInstallations
                firebase.c(false)
            }
            8 -> {
                val provider = this.receiver as CompositingVideoSinkProvider
                CompositingVideoSinkProvider.b(provider)
            }
            1 -> {
                val manager = this.receiver as AndroidContentCaptureManager
                AndroidContentCaptureManager.a(manager)
            }
            10 ->
                CoroutineWorker.a(this.receiver as CoroutineWorker)
            11 ->
                ConstraintTrackingWorker.b(this.receiver as ConstraintTrackingWorker)
            7 ->
                PreloadMediaSource.A0(this.receiver as PreloadMediaSource)
            6 ->
                DefaultAnalyticsCollector.v0(this.receiver as DefaultAnalyticsCollector)
            5 ->
                Fragment.o(this.receiver as Fragment)
            15 ->
                (this.receiver as CarouselLayoutManager).F1()
            2 ->
                TextInputServiceAndroid.i(this.receiver as TextInputServiceAndroid)
            // Here the receiver is a list of views, passed together with the fixed value 4.
            4 ->
                FragmentTransition.c(4, this.receiver as ArrayList<View>)
            13 ->
                WorkInitializer.b(this.receiver as WorkInitializer)
            24 ->
                UCSecondLayerView.o(this.receiver as UCSecondLayerView)
            else ->
                (this.receiver as RecyclerView).requestLayout()
        }
    }
}
