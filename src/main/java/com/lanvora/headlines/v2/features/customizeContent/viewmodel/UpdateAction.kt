/*
 * Data-free action singleton in the CustomizeAction hierarchy, with data-object toString and
 * equality.
 */
package com.lanvora.headlines.v2.features.customizeContent.viewmodel

internal data object UpdateAction : CustomizeAction()
