/*
 * Action for the in-app review view model carrying the chosen option's index.
 */
package com.lanvora.sharedlibs.inappreview.viewmodel

data class OptionSelected(val index: Int): InAppReviewAction()
