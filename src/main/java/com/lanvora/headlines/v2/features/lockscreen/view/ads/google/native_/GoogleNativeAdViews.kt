package com.lanvora.headlines.v2.features.lockscreen.view.ads.google.native_

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import coil.load
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.lanvora.headlines.v2.features.lockscreen.R
import com.lanvora.headlines.v2.features.lockscreen.model.models.configuration.LayoutVariantModel
import com.lanvora.headlines.v2.features.lockscreen.model.models.contents.adcontentitem.SdkAdContentItemModel

/** Shows the icon drawable the ad carries, else loads its URI. */
fun loadIconImage(imageView: ImageView, drawable: Drawable?, uri: Uri?) {
    if (drawable != null) imageView.setImageDrawable(drawable) else if (uri != null) imageView.load(uri)
}

fun bodyText(context: Context, nativeAd: NativeAd): String = nativeAd.body.orEmpty()

/** After layout: the body gets the lines the title leaves of the banner's [BANNER_TEXT_LINES]. */
class BannerTextLayoutRunnable(private val titleView: TextView, private val bodyView: TextView) : Runnable {
    override fun run() {
        bodyView.maxLines = (BANNER_TEXT_LINES - titleView.lineCount).coerceAtLeast(1)
        bodyView.ellipsize = TextUtils.TruncateAt.END
    }
}

private const val BANNER_TEXT_LINES = 3

/** Inflates the native ad card, binds the item's native ad to it and hands both to [onAdCreated]. */
fun createGoogleNativeMpuAdView(
    context: Context,
    sdkAdContentItem: SdkAdContentItemModel,
    layoutVariantModel: LayoutVariantModel,
    onAdCreated: (NativeAdView, NativeAd) -> Unit,
): View {
    val card = LayoutInflater.from(context).inflate(R.layout.google_native_banner, null, false)
    val nativeAd = sdkAdContentItem.nativeAd ?: return card
    val container = card.findViewById<NativeAdView>(R.id.native_ad_view_container)!!
    container.headlineView = container.findViewById<TextView>(R.id.banner_title)?.apply { text = nativeAd.headline }
    container.bodyView = container.findViewById<TextView>(R.id.banner_description)?.apply { text = bodyText(context, nativeAd) }
    container.callToActionView = container.findViewById<TextView>(R.id.native_ad_cta_button)?.apply { text = nativeAd.callToAction }
    container.iconView = container.findViewById<ImageView>(R.id.native_ad_icon)?.also { loadIconImage(it, nativeAd.icon?.drawable, nativeAd.icon?.uri) }
    container.adChoicesView = container.findViewById(R.id.ad_choices_view)
    container.nativeAd = nativeAd
    onAdCreated(container, nativeAd)
    return card
}
