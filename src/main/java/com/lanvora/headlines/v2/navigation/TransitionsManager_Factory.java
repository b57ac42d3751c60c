/*
 * Creates TransitionsManager objects for Dagger; the manager takes no dependencies, so get()
 * simply calls its no-argument constructor.
 */
package com.lanvora.headlines.v2.navigation;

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
public final class TransitionsManager_Factory implements Factory<TransitionsManager> {
  @Override
  public TransitionsManager get() {
    return new TransitionsManager();
  }

  public static final class InstanceHolder {
    /**
     * One shared factory is enough because the factory holds no state.
     */
    private static final TransitionsManager_Factory INSTANCE = new TransitionsManager_Factory();
  }
}
