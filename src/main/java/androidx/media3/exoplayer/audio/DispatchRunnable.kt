/*
 * Runs one of several deferred calls, chosen by an integer opcode, with three untyped arguments
 * that each branch casts to the types that call needs. Opcodes 0–14 forward to media-player, Room,
 * WorkManager, Crashlytics, Firebase Performance and Remote Config callbacks. Every other value
 * runs the MRAID ad load: it marks the ad LOADING, adds the OMID script and an optional
 * verification script to the HTML, inserts the MRAID environment string, and loads the result into
 * the ad WebView. A wrong argument type for an opcode makes its cast throw inside run.
 */
package androidx.media3.exoplayer.audio

import android.content.Context

import androidx.media3.common.Format
import androidx.media3.exoplayer.DecoderReuseEvaluation
import androidx.media3.exoplayer.drm.DrmSessionEventListener
import androidx.media3.exoplayer.source.MediaLoadData
import androidx.media3.exoplayer.source.MediaSourceEventListener
import androidx.room.QueryInterceptorDatabase
import androidx.work.impl.Processor
import androidx.work.impl.WorkerWrapper

import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.android.gms.common.util.BiConsumer
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.session.SessionManager
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.GaugeMetric
import com.google.firebase.perf.v1.NetworkRequestMetric
import com.google.firebase.perf.v1.PerfMetric
import com.google.firebase.perf.v1.TraceMetric
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.iab.omid.library.sliide.ScriptInjector
import com.lanvora.sharedlibs.mraid.MraidConstants
import com.lanvora.sharedlibs.mraid.controllers.MraidAdController
import com.lanvora.sharedlibs.mraid.model.MraidAd
import com.lanvora.sharedlibs.mraid.model.MraidAdState
import com.lanvora.sharedlibs.mraid.model.MraidAdStateType
import com.lanvora.sharedlibs.omsdk.OpenMeasurementSdk
import com.lanvora.sharedlibs.omsdk.R

import java.io.IOException

import kotlin.text.Charsets

import timber.log.Timber

/**
 * The meaning of first, second and third depends entirely on opcode. The runnable keeps these
 * references until run executes.
 */
class DispatchRunnable(public val opcode: Int, val first: Any?, val second: Any?, val third: Any?) :
  Runnable {
  override fun run() {
    // Any opcode outside 0–14, negatives included, falls to the else branch and is treated as an
    // MRAID load.
    when (this.opcode) {
      // Casts to nullable types let null arguments through to the callee unchanged.
      0 -> AudioRendererEventListener.EventDispatcher.j(
        this.first as AudioRendererEventListener.EventDispatcher?,
        this.second as Format?,
        this.third as DecoderReuseEvaluation?
      )
      // The second argument is the listener. The first is the dispatcher that supplies windowIndex
      // and mediaPeriodId. Both use non-null casts, so a null in either slot throws here.
      1 -> (this.second as DrmSessionEventListener).onDrmSessionManagerError(
        (this.first as DrmSessionEventListener.EventDispatcher).windowIndex,
        (this.first as DrmSessionEventListener.EventDispatcher).mediaPeriodId,
        this.third as Exception?
      )
      // Follows the same pattern as opcode 1 for a media source listener, passing the load data
      // from third.
      2 -> (this.second as MediaSourceEventListener).k0(
        (this.first as MediaSourceEventListener.EventDispatcher).windowIndex,
        (this.first as MediaSourceEventListener.EventDispatcher).mediaPeriodId,
        this.third as MediaLoadData?
      )
      3 -> QueryInterceptorDatabase.c(
        this.first as QueryInterceptorDatabase?,
        this.second as String?,
        this.third as MutableList<*>?
      )
      4 -> Processor.d(
        this.first as Processor?,
        this.second as ListenableFuture<*>?,
        this.third as WorkerWrapper?
      )
      // Opcodes 5–8 mirror 0–2 with the com.google.android.exoplayer2 types, plus a video
      // dispatcher in opcode 8.
      5 -> com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher.e(
        this.first as com.google.android.exoplayer2.audio.AudioRendererEventListener.EventDispatcher?,
        this.second as com.google.android.exoplayer2.Format?,
        this.third as com.google.android.exoplayer2.decoder.DecoderReuseEvaluation?
      )
      6 -> (this.second as com.google.android.exoplayer2.drm.DrmSessionEventListener).onDrmSessionManagerError(
        (this.first as com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher).windowIndex,
        (this.first as com.google.android.exoplayer2.drm.DrmSessionEventListener.EventDispatcher).mediaPeriodId,
        this.third as Exception?
      )
      7 -> (this.second as com.google.android.exoplayer2.source.MediaSourceEventListener).I(
        (this.first as com.google.android.exoplayer2.source.MediaSourceEventListener.EventDispatcher).windowIndex,
        (this.first as com.google.android.exoplayer2.source.MediaSourceEventListener.EventDispatcher).mediaPeriodId,
        this.third as com.google.android.exoplayer2.source.MediaLoadData?
      )
      8 -> VideoRendererEventListener.EventDispatcher.i(
        this.first as VideoRendererEventListener.EventDispatcher?,
        this.second as com.google.android.exoplayer2.Format?,
        this.third as com.google.android.exoplayer2.decoder.DecoderReuseEvaluation?
      )
      9 -> CrashlyticsCore.d(
        this.first as CrashlyticsCore?, this.second as String?, this.third as String?
      )
      10 -> SessionManager.c(
        this.first as SessionManager?, this.second as Context?, this.third as PerfSession?
      )
      // Opcodes 11–13 differ only in which metric type is cast from second and which builder
      // setter receives it. Each builds a fresh PerfMetric builder and hands it with the process
      // state to the manager's k.
      11 -> {
        val manager = this.first as TransportManager
        val builder = PerfMetric.newBuilder()
        builder.p(this.second as TraceMetric?)
        manager.k(builder, this.third as ApplicationProcessState?)
      }
      12 -> {
        val manager = this.first as TransportManager
        val builder = PerfMetric.newBuilder()
        builder.o(this.second as NetworkRequestMetric?)
        manager.k(builder, this.third as ApplicationProcessState?)
      }
      13 -> {
        val manager = this.first as TransportManager
        val builder = PerfMetric.newBuilder()
        builder.n(this.second as GaugeMetric?)
        manager.k(builder, this.third as ApplicationProcessState?)
      }
      // The generic type arguments are erased at runtime, so only the BiConsumer type itself is
      // checked here.
      14 -> (this.first as BiConsumer<String?, ConfigContainer?>).accept(
        this.second as String?,
        this.third as ConfigContainer?
      )
      else -> {
        val controller = this.first as MraidAdController
        val context = this.second as Context
        val mraidAd = this.third as MraidAd
        val stateController = controller.stateController
        // The state is set before any HTML work. If a later step throws, the state stays LOADING.
        stateController.state = MraidAdState(MraidAdStateType.LOADING)
        val adLoader = controller.adLoader
        val forest = Timber.Forest
        forest.a("html content - " + mraidAd.content)
        var adContent = mraidAd.content
        val omSdkScriptBuilder = StringBuilder()
        // Image ads are passed through without the OMID script
        if (!adContent.contains("<img", false)) {
          forest.a("AcmeOmSdk: OMID JS script to html")
          val resources = context.resources
          // The raw resource is read from what available reports in a single read. An IOException
          // is rethrown as UnsupportedOperationException, which escapes run and stops the load.
          val omidJs = try {
            resources.openRawResource(R.raw.omsdk_v1).use { stream ->
              val bytes = ByteArray(stream.available())
              val read = stream.read(bytes)
              String(bytes, 0, read, Charsets.UTF_8)
            }
          } catch (e: IOException) {
            Timber.Forest.a("AcmeOmSdk: getOmidJs FAILED")
            throw UnsupportedOperationException("Omid resource not found", e)
          }
          // From here on, adContent holds the HTML with the OMID script injected.
          adContent = ScriptInjector.injectScriptContentIntoHtml(omidJs, adContent)
        } else {
          forest.c(Exception("AcmeOmSdk: Skipping OMID JS script to html as the content received is " + adContent))
        }
        omSdkScriptBuilder.append(adContent)
        if (OpenMeasurementSdk.verificationScriptEnabled) {
          // The last "</body>" is used. For "<body>x</body>" the index is 7, and the script tag
          // goes in just before the closing tag. Without a closing body tag, no verification
          // script is added even when the flag is on.
          val bodyEndIndex = omSdkScriptBuilder.lastIndexOf("</body>")
          if (bodyEndIndex >= 0) {
            forest.a("AcmeOmSdk: Get Verification JS script")
            val resources = context.resources
            val verificationJs = try {
              resources.openRawResource(R.raw.omid_validation_verification_script_v1).use { stream ->
                val bytes = ByteArray(stream.available())
                val read = stream.read(bytes)
                String(bytes, 0, read, Charsets.UTF_8)
              }
            } catch (e: IOException) {
              Timber.Forest.a("AcmeOmSdk: getOmidJs FAILED")
              throw UnsupportedOperationException("Omid verification resource not found", e)
            }
            omSdkScriptBuilder.insert(bodyEndIndex, "<script>$verificationJs</script>")
          }
        }
        val adHtml = omSdkScriptBuilder.toString()
        forest.n("AcmeOmSdk")
        forest.a("OMSDK injected html - $adHtml")
        val envInjector = adLoader.mraidEnvInjector
        // The position is taken on the HTML after both script injections, so it accounts for any
        // text they added.
        val headIndex = adHtml.indexOf("<head>")
        val appInfo = envInjector.appInfoProvider.appInfo
        // The format arguments are the version string "3.0" and the app info fields. A null
        // appInfo, or a null field, becomes an empty string.
        val mraidEnv = envInjector.context.getString(
          com.lanvora.sharedlibs.mraid.R.string.mraid_env,
          "3.0",
          appInfo?.sdkName ?: "",
          appInfo?.sdkVersion ?: "",
          appInfo?.appId ?: ""
        )
        forest.g("Injecting MRAID_ENV: '$mraidEnv'")
        // Place the environment right after the opening <head> tag, or in front of the content
        val adHtmlWithEnv =
          if (headIndex >= 0) StringBuilder(adHtml).insert(headIndex + 6, mraidEnv).toString() else mraidEnv + adHtml
        val baseUrl = mraidAd.baseUrl
        forest.n("AcmeMraid")
        forest.a("Loading ad content in WebView url: $baseUrl, ad content: $adHtmlWithEnv")
        // If the reference yields null, the HTML is built but never loaded, and the state remains
        // LOADING.
        val adWebView = adLoader.webViewReference.get()
        if (adWebView != null) {
          // The data is loaded as text/html with the shared default charset, and no history URL is
          // given.
          adWebView.loadDataWithBaseURL(
            baseUrl,
            adHtmlWithEnv,
            "text/html",
            MraidConstants.DEFAULT_CHARSET_NAME,
            null
          )
        }
      }
    }
  }
}
