/*
 * Memberless class, created by injection through its no-argument constructor.
 */
package com.lanvora.headlines.v2.features.customizeContent.viewmodel

import javax.inject.Inject

internal class TopicsChangeUtil @Inject constructor() {

}
