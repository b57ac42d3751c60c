/*
 * Declares the Hilt entry point for injecting a BootCompletedReceiver. Because it is installed in
 * SingletonComponent, the application-wide component satisfies it.
 */
package com.lanvora.headlines.v2.receivers;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BootCompletedReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface BootCompletedReceiver_GeneratedInjector {
  void injectBootCompletedReceiver(BootCompletedReceiver bootCompletedReceiver);
}
