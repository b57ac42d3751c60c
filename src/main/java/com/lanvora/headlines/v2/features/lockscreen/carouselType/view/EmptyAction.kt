/*
 * Supplies a callback that does nothing when invoked.
 */
package com.lanvora.headlines.v2.features.lockscreen.carouselType.view

/**
 * Each call returns a fresh empty lambda.
 */
@Suppress("FunctionName")
private fun EmptyAction(): () -> Unit = {}
