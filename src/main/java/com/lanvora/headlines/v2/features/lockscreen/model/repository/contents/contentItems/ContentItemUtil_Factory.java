/*
 * Dagger factory for ContentItemUtil, which takes no dependencies; every get() returns a newly
 * constructed instance.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.repository.contents.contentItems;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentItemUtil_Factory implements Factory<ContentItemUtil> {
  @Override
  public ContentItemUtil get() {
    return new ContentItemUtil();
  }

  /**
   * Holds a single factory, built when this holder class is initialized.
   */
  public static final class InstanceHolder {
    private static final ContentItemUtil_Factory INSTANCE = new ContentItemUtil_Factory();
  }
}
