/*
 * Injects a BootCompletedReceiver's two fields, its event tracker and a coroutine scope, after the
 * receiver has been created elsewhere. injectMembers fills both fields from providers, while the
 * two static methods each set one field from a value the caller already holds.
 */
package com.lanvora.headlines.v2.receivers;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@DaggerGenerated
@QualifierMetadata("com.lanvora.headlines.v2.core.CoroutineScopeIo")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BootCompletedReceiver_MembersInjector implements MembersInjector<BootCompletedReceiver> {
  private final Provider<ReceiverEventsTracker> receiverEventsTrackerProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public BootCompletedReceiver_MembersInjector(
      Provider<ReceiverEventsTracker> receiverEventsTrackerProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.receiverEventsTrackerProvider = receiverEventsTrackerProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public void injectMembers(BootCompletedReceiver instance) {
    // Each call queries both providers again, so injecting the same receiver twice replaces both
    // fields.
    instance.receiverEventsTracker = receiverEventsTrackerProvider.get();
    instance.coroutineScope = coroutineScopeProvider.get();
  }

  public static void injectReceiverEventsTracker(BootCompletedReceiver instance, ReceiverEventsTracker receiverEventsTracker) {
    instance.receiverEventsTracker = receiverEventsTracker;
  }

  public static void injectCoroutineScope(BootCompletedReceiver instance, CoroutineScope coroutineScope) {
    instance.coroutineScope = coroutineScope;
  }
}
