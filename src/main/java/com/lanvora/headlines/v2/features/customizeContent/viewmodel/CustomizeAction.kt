/*
 * Sealed root of screen actions; subclasses must sit in this module and package.
 */
package com.lanvora.headlines.v2.features.customizeContent.viewmodel

internal sealed class CustomizeAction
