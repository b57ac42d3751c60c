// Stand-in for Google Mobile Ads' native ad types (play-services-ads, not served). No native ad ever
// loads here, so NativeAd has no implementation.
package com.google.android.gms.ads.nativead

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

abstract class NativeAd {
    abstract val headline: String?
    abstract val callToAction: String?
    abstract val body: String?
    abstract val icon: Image?

    abstract fun destroy()

    abstract class Image {
        abstract val drawable: Drawable?
        abstract val uri: Uri?
    }

    fun interface OnNativeAdLoadedListener {
        fun onNativeAdLoaded(nativeAd: NativeAd)
    }
}

class NativeAdOptions private constructor(val adChoicesPlacement: Int) {
    class Builder {
        private var placement = ADCHOICES_TOP_RIGHT
        fun setAdChoicesPlacement(placement: Int) = apply { this.placement = placement }
        fun build() = NativeAdOptions(placement)
    }

    companion object {
        const val ADCHOICES_TOP_RIGHT = 1
    }
}

class AdChoicesView(context: Context) : FrameLayout(context)

class NativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var headlineView: View? = null
    var callToActionView: View? = null
    var iconView: View? = null
    var bodyView: View? = null
    var adChoicesView: AdChoicesView? = null
    var nativeAd: NativeAd? = null

    fun destroy() {
        nativeAd = null
    }
}
