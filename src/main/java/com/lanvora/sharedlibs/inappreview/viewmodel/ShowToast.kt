/*
 * Side effect of the in-app review view model carrying the text for a toast.
 */
package com.lanvora.sharedlibs.inappreview.viewmodel

data class ShowToast(val text: String): InAppReviewSideEffect()
