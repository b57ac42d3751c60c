/*
 * Supplies ThrottleUtil objects; get needs no dependencies and builds a new ThrottleUtil on every
 * call.
 */
package com.lanvora.headlines.v2.features.lockscreen.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ThrottleUtil_Factory implements Factory<ThrottleUtil> {
  @Override
  public ThrottleUtil get() {
    return new ThrottleUtil();
  }

  public static final class InstanceHolder {
    /**
     * One shared factory, created when InstanceHolder is first initialised.
     */
    private static final ThrottleUtil_Factory INSTANCE = new ThrottleUtil_Factory();
  }
}
