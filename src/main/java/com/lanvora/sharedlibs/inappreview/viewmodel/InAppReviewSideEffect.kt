/*
 * Sealed side-effect base; any subclass must share this module and package.
 */
package com.lanvora.sharedlibs.inappreview.viewmodel

sealed class InAppReviewSideEffect
