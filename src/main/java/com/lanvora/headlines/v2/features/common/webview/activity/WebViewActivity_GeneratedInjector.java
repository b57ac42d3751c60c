/*
 * Entry point in the activity component through which the web view activity receives its fields.
 * The Hilt base activity casts its generated component to this type and calls inject.
 */
package com.lanvora.headlines.v2.features.common.webview.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WebViewActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WebViewActivity_GeneratedInjector {
  void inject(WebViewActivity webViewActivity);
}
