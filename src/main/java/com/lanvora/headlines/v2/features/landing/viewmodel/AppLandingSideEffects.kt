package com.lanvora.headlines.v2.features.landing.viewmodel

/**
 * Root of the one-off navigation effects the landing view models post.
 */
sealed class AppLandingSideEffects
