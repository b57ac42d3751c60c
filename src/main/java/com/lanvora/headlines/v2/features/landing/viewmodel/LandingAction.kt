package com.lanvora.headlines.v2.features.landing.viewmodel

/**
 * Root of the user actions the landing screens send to their view model.
 */
abstract class LandingAction
