/*
 * Supplies AndroidVersionUtil to Dagger with no dependencies, creating a new instance on every
 * get() call.
 */
package com.lanvora.headlines.v2.core.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AndroidVersionUtil_Factory implements Factory<AndroidVersionUtil> {
  @Override
  public AndroidVersionUtil get() {
    return new AndroidVersionUtil();
  }

  public static final class InstanceHolder {
    /**
     * The factory holds no state, so one shared copy is enough. Java creates it the first time the
     * holder class is initialized.
     */
    private static final AndroidVersionUtil_Factory INSTANCE = new AndroidVersionUtil_Factory();
  }
}
