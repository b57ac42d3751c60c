package com.lanvora.headlines.v2.features.customizeContent.viewmodel

/**
 * Empty; holds no state or behaviour.
 */
internal class TopicsChangeUtil {

}
