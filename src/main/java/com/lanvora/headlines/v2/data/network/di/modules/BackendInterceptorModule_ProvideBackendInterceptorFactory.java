/*
 * Exposes the BackendInterceptorModule's gRPC ClientInterceptor to Dagger, either through get() on
 * a factory that holds the module or through the static helper that takes a module instance
 * directly.
 */
package com.lanvora.headlines.v2.data.network.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.grpc.ClientInterceptor;

@DaggerGenerated
public final class BackendInterceptorModule_ProvideBackendInterceptorFactory implements Factory<ClientInterceptor> {
  private final BackendInterceptorModule module;

  public BackendInterceptorModule_ProvideBackendInterceptorFactory(BackendInterceptorModule module) {
    this.module = module;
  }

  @Override
  public ClientInterceptor get() {
    // The module may provide no interceptor; null is passed through unchecked.
    return module.provideBackendInterceptor();
  }

  /**
   * Makes the same call as get() but needs no factory object, because the caller supplies the
   * module.
   */
  public static ClientInterceptor provideBackendInterceptor(BackendInterceptorModule instance) {
    return instance.provideBackendInterceptor();
  }
}
