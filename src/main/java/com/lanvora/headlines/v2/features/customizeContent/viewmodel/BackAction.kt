/*
 * Data-free action singleton; being a data object, it gets a readable toString and equality.
 */
package com.lanvora.headlines.v2.features.customizeContent.viewmodel

internal data object BackAction : CustomizeAction()
