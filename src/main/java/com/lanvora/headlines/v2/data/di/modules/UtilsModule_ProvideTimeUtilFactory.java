/*
 * Dagger factory for the TimeUtil binding: get returns a new TimeUtilImpl on each call, and
 * provideTimeUtil returns whatever the given UtilsModule supplies.
 */
package com.lanvora.headlines.v2.data.di.modules;

import com.lanvora.headlines.v2.core.utils.TimeUtil;
import com.lanvora.headlines.v2.data.utils.TimeUtilImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
public final class UtilsModule_ProvideTimeUtilFactory implements Factory<TimeUtil> {
    private UtilsModule module;

    public UtilsModule_ProvideTimeUtilFactory(UtilsModule module) {
        this.module = module;
    }

    @Override // javax.inject.Provider
    public TimeUtil get() {
        // Throws NullPointerException when no module was passed, even though the result never uses
        // it.
        this.module.getClass();
        return new TimeUtilImpl();
    }

  public static TimeUtil provideTimeUtil(UtilsModule instance) {
    return instance.provideTimeUtil();
  }
}
