/*
 * Gives Hilt the method for injecting a LocaleChangedReceiver. It is installed in
 * SingletonComponent, so the application component implements it and Hilt_LocaleChangedReceiver
 * can cast to it.
 */
package com.lanvora.headlines.v2.receivers;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LocaleChangedReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface LocaleChangedReceiver_GeneratedInjector {
  void injectLocaleChangedReceiver(LocaleChangedReceiver localeChangedReceiver);
}
