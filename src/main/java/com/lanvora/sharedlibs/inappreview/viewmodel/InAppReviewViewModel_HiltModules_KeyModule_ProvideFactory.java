package com.lanvora.sharedlibs.inappreview.viewmodel;

/**
 * Static entry the component calls for InAppReviewViewModel_HiltModules.KeyModule.provide().
 */
public final class InAppReviewViewModel_HiltModules_KeyModule_ProvideFactory {
  public static boolean provide() {
    return true;
  }
}
