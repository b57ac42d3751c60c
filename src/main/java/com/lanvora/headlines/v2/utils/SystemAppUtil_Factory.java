/*
 * Builds SystemAppUtil objects from a Context and an AppInfoUtil, each taken from a Provider
 * stored at construction. get() resolves the Context first, then the AppInfoUtil, and passes both
 * to newInstance(), which runs the SystemAppUtil constructor.
 */
package com.lanvora.headlines.v2.utils;

import android.content.Context;

import com.lanvora.headlines.v2.core.utils.AppInfoUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({"unchecked", "rawtypes"})
public final class SystemAppUtil_Factory implements Factory<SystemAppUtil> {
  private final Provider<Context> contextProvider;

  private final Provider<AppInfoUtil> appInfoUtilProvider;

  public SystemAppUtil_Factory(Provider<Context> contextProvider,
      Provider<AppInfoUtil> appInfoUtilProvider) {
    this.contextProvider = contextProvider;
    this.appInfoUtilProvider = appInfoUtilProvider;
  }

  @Override
  public SystemAppUtil get() {
    // Each call returns a distinct SystemAppUtil; if contextProvider throws, appInfoUtilProvider
    // is never asked.
    return newInstance(contextProvider.get(), appInfoUtilProvider.get());
  }

  public static SystemAppUtil_Factory create(Provider<Context> contextProvider,
      Provider<AppInfoUtil> appInfoUtilProvider) {
    return new SystemAppUtil_Factory(contextProvider, appInfoUtilProvider);
  }

  public static SystemAppUtil newInstance(Context context, AppInfoUtil appInfoUtil) {
    // Usable directly when both dependencies are already built.
    return new SystemAppUtil(context, appInfoUtil);
  }
}
