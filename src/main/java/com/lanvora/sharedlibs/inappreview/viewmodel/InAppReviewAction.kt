package com.lanvora.sharedlibs.inappreview.viewmodel

/**
 * Sealed, so every action type lives in this module and exhaustive when-checks stay complete.
 */
internal sealed class InAppReviewAction
