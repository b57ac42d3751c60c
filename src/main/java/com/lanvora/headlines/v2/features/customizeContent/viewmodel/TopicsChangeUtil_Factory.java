package com.lanvora.headlines.v2.features.customizeContent.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * This class is generated automatically by Hilt as a Dagger factory for {@link
 * TopicsChangeUtil}.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TopicsChangeUtil_Factory implements Factory<TopicsChangeUtil> {
  @Override
  public TopicsChangeUtil get() {
    // Takes no dependencies, so each call builds a new, separate instance.
    return new TopicsChangeUtil();
  }

  public static final class InstanceHolder {
    /**
     * One shared factory is enough because it holds no state.
     */
    private static final TopicsChangeUtil_Factory INSTANCE = new TopicsChangeUtil_Factory();
  }
}
