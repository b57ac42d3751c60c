/*
 * Builds RemoteNativeDataSource objects for Dagger from a Context resolved through a Provider.
 * create wraps the provider, get resolves it and calls newInstance, and newInstance lets callers
 * that hold a Context construct the data source directly.
 */
package com.lanvora.headlines.v2.ads.google.datasource;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RemoteNativeDataSource_Factory implements Factory<RemoteNativeDataSource> {
  private final Provider<Context> contextProvider;

  public RemoteNativeDataSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RemoteNativeDataSource get() {
    // The Context is looked up on every call and nothing is kept, so each call returns a new data
    // source.
    return newInstance(contextProvider.get());
  }

  public static RemoteNativeDataSource_Factory create(Provider<Context> contextProvider) {
    return new RemoteNativeDataSource_Factory(contextProvider);
  }

  public static RemoteNativeDataSource newInstance(Context context) {
    return new RemoteNativeDataSource(context);
  }
}
