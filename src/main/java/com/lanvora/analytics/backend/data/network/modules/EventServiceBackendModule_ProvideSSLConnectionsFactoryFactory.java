/*
 * Builds a TLS SSLContext for the network module. get() creates and initialises the context
 * itself, while the static provideSSLConnectionsFactory asks the module instance instead. Checked
 * exceptions from the JSSE calls are passed on unwrapped through rethrowUnchecked.
 */
package com.lanvora.analytics.backend.data.network.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.net.ssl.SSLContext;

@DaggerGenerated
public final class EventServiceBackendModule_ProvideSSLConnectionsFactoryFactory implements Factory<SSLContext> {
  public EventServiceBackendModule module;

  @Override
  public SSLContext get() {
    try {
      SSLContext context = SSLContext.getInstance("TLS");
      // Null key managers, trust managers and random source make init fall back to the installed
      // defaults, so the context trusts the platform's standard certificate store.
      context.init(null, null, null);
      return context;
    } catch (Throwable throwable) {
      // The throw keyword only satisfies the compiler; rethrowUnchecked throws itself, so a
      // NoSuchAlgorithmException or KeyManagementException reaches the caller unwrapped.
      throw rethrowUnchecked(throwable);
    }
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // T is inferred as RuntimeException at the call site, so no throws clause is required, and the
    // erased cast performs no runtime check, letting any Throwable through as it is.
    throw (T) thrown;
  }

  public static SSLContext provideSSLConnectionsFactory(EventServiceBackendModule instance) {
    return instance.provideSSLConnectionsFactory();
  }
}
