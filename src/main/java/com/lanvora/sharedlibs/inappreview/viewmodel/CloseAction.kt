/*
 * Data-free singleton action, so every use refers to one shared instance.
 */
package com.lanvora.sharedlibs.inappreview.viewmodel

internal object CloseAction : InAppReviewAction()
