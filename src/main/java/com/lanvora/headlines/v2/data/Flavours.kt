/*
 * Holds product flavour names as compile-time string constants, which Kotlin inlines at each place
 * they are used.
 */
package com.lanvora.headlines.v2.data

/**
 * Names of the product flavours.
 */
object Flavours {
    const val EDGE: String = "edge"
    const val HARP: String = "harp"
    const val VIPER: String = "viper"
    const val VIPERGLOW: String = "viperglow"
    const val UNICORN: String = "unicorn"
    const val FLAMINGO: String = "flamingo"
    const val DOLPHIN: String = "dolphin"
    const val PUMA: String = "puma"
    const val SIREN: String = "siren"
    const val SIGMA: String = "sigma"
    const val ECHO: String = "echo"
    const val TIGER: String = "tiger"

    const val FLICK: String = "flick"
    const val TANGO: String = "tango"
    /**
     * String equality in Kotlin is case-sensitive, so casing matters: ONLINE_PLUS and QLIXAR_NEWS
     * hold camelCase values while METRO_PLAY is all lowercase.
     */
    const val ONLINE_PLUS: String = "onlinePlus"
    const val QLIXAR_NEWS: String = "qlixarNews"
    const val METRO_PLAY: String = "metroplay"
}
