/*
 * Stateless in-app review action, so one shared object serves every submit.
 */
package com.lanvora.sharedlibs.inappreview.viewmodel

object SubmitAction: InAppReviewAction()
