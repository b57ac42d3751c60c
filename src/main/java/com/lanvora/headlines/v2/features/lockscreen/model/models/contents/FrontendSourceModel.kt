package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

// The interface's name is implemented by the enum's own name.
enum class FrontendSourceModel : ContentSourceModel {
    Invalid,
    Nimbus,
    Admob,
    Gam,
    ValuationEngine,
    NativeAdmob,
    NativeGAM,
    NimbusDynamic;

    /**
     * Every frontend source reports false, whichever constant it is, so none of them counts as
     * sponsored content.
     */
    override val isContentSponsored: Boolean
        get() = false
}
