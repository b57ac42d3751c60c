/*
 * Sealed base for review actions, so a `when` over its subtypes can be exhaustive.
 */
package com.lanvora.sharedlibs.inappreview.viewmodel

sealed class InAppReviewAction
