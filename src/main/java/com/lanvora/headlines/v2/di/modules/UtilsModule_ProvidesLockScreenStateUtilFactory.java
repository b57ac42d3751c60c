/*
 * Supplies a LockScreenStateUtil for injection. get() and the static helper reach an instance by
 * different routes, so the two are not interchangeable.
 */
package com.lanvora.headlines.v2.di.modules;

import com.lanvora.headlines.v2.core.utils.LockScreenStateUtil;
import com.lanvora.headlines.v2.utils.LockScreenStateUtilImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
public final class UtilsModule_ProvidesLockScreenStateUtilFactory implements Factory<LockScreenStateUtil> {
  private final UtilsModule module;

  public UtilsModule_ProvidesLockScreenStateUtilFactory(UtilsModule module) {
    this.module = module;
  }

  @Override
  public final LockScreenStateUtil get() {
    // get() constructs LockScreenStateUtilImpl itself, so a change to
    // UtilsModule.providesLockScreenStateUtil() reaches only callers of the static helper.
    return new LockScreenStateUtilImpl();
  }

  /**
   * Calls the module method on the given instance, unlike get().
   */
  public static LockScreenStateUtil providesLockScreenStateUtil(UtilsModule instance) {
    return instance.providesLockScreenStateUtil();
  }
}
