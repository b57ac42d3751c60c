/*
 * Creates InAppReviewViewModel objects. Each one gets a dialog model from the caller and a review
 * repository from the singleton component.
 */
package com.lanvora.headlines.v2

import com.lanvora.sharedlibs.inappreview.model.InAppReviewDialogModel
import com.lanvora.sharedlibs.inappreview.viewmodel.InAppReviewViewModel

class InAppReviewViewModelFactoryImpl(
  private val switchingProvider: DaggerMainApp_HiltComponents_SingletonC.ViewModelCImpl.SwitchingProvider
) : InAppReviewViewModel.Factory {
  /**
   * This factory holds the view-model-level switching provider, but it still takes the repository
   * from singletonCImpl.
   */
  override fun create(model: InAppReviewDialogModel): InAppReviewViewModel =
      InAppReviewViewModel(model,
      switchingProvider.singletonCImpl.provideInAppReviewRepository())
}
