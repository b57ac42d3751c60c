/*
 * Dagger factory that supplies the IdGeneratorUtil binding. get builds a new IdGeneratorUtilImpl
 * on every call without consulting the module, while the static provideIdGeneratorUtil asks the
 * given UtilsModule instance instead.
 */
package com.lanvora.headlines.v2.data.di.modules;

import com.lanvora.headlines.v2.core.utils.IdGeneratorUtil;
import com.lanvora.headlines.v2.data.utils.IdGeneratorUtilImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
public final class UtilsModule_ProvideIdGeneratorUtilFactory implements Factory<IdGeneratorUtil> {
    private UtilsModule module;

    public UtilsModule_ProvideIdGeneratorUtilFactory(UtilsModule module) {
        this.module = module;
    }

    @Override // javax.inject.Provider
    public IdGeneratorUtil get() {
        // The result does not use the module, so it is only checked when one was set.
        if (this.module != null) {
            this.module.getClass();
        }
        return new IdGeneratorUtilImpl();
    }

  /**
   * Unlike get, this result comes from the module, so a null instance throws NullPointerException.
   */
  public static IdGeneratorUtil provideIdGeneratorUtil(UtilsModule instance) {
    return instance.provideIdGeneratorUtil();
  }
}
