// Stand-in for Google Mobile Ads' Ad Manager types (play-services-ads, not served).
package com.google.android.gms.ads.admanager

import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.BaseAdView

class AdManagerAdRequest private constructor(builder: Builder) : AdRequest(emptyMap()) {
    class Builder : AdRequest.Builder() {
        override fun build(): AdManagerAdRequest = AdManagerAdRequest(this)
    }
}

class AdManagerAdView(context: Context) : BaseAdView(context)
