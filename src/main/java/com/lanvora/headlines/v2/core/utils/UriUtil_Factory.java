/*
 * Supplies UriUtil to Dagger with no dependencies, returning a new object on each get() call.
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
public final class UriUtil_Factory implements Factory<UriUtil> {
  @Override
  public UriUtil get() {
    return new UriUtil();
  }

  public static final class InstanceHolder {
    /**
     * Because this factory is stateless, a single copy held here can be shared. It is created when
     * the holder class is first initialized.
     */
    private static final UriUtil_Factory INSTANCE = new UriUtil_Factory();
  }
}
