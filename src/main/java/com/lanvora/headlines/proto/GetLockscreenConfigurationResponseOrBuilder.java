package com.lanvora.headlines.proto;

import com.google.protobuf.MessageLite;

public interface GetLockscreenConfigurationResponseOrBuilder extends
    com.google.protobuf.MessageLiteOrBuilder {

  /**
   * @return The disabled.
   */
  boolean getDisabled();

  /**
   * @return A list containing the disabledEvents.
   */
  java.util.List<String>
      getDisabledEventsList();
  /**
   * @return The count of disabledEvents.
   */
  int getDisabledEventsCount();
  /**
   * @param index The index of the element to return.
   * @return The disabledEvents at the given index.
   */
  String getDisabledEvents(int index);
  /**
   * @param index The index of the value to return.
   * @return The bytes of the disabledEvents at the given index.
   */
  com.google.protobuf.ByteString
      getDisabledEventsBytes(int index);

  /**
   * @return The maxLoadingStatePeriodInSeconds.
   */
  int getMaxLoadingStatePeriodInSeconds();

  /**
   * @return The doNotSellData.
   */
  boolean getDoNotSellData();

  /**
   * @return Whether the moreNewsButton field is set.
   */
  boolean hasMoreNewsButton();
  /**
   * @return The moreNewsButton.
   */
  GetLockscreenConfigurationResponse.MoreNewsButton getMoreNewsButton();

  /**
   * @return Whether the unlockMechanism field is set.
   */
  boolean hasUnlockMechanism();
  /**
   * @return The unlockMechanism.
   */
  GetLockscreenConfigurationResponse.UnlockMechanism getUnlockMechanism();

  /**
   * @return Whether the displayPolicy field is set.
   */
  boolean hasDisplayPolicy();
  /**
   * @return The displayPolicy.
   */
  GetLockscreenConfigurationResponse.DisplayPolicy getDisplayPolicy();

  /**
   * @return Whether the aiChatBar field is set.
   */
  boolean hasAiChatBar();
  /**
   * @return The aiChatBar.
   */
  GetLockscreenConfigurationResponse.AIChatBar getAiChatBar();

  /**
   * @return The displayNotificationsShortcut.
   */
  boolean getDisplayNotificationsShortcut();

  /**
   * @return Whether the preFetchPolicy field is set.
   */
  boolean hasPreFetchPolicy();
  /**
   * @return The preFetchPolicy.
   */
  GetLockscreenConfigurationResponse.PreFetchPolicy getPreFetchPolicy();

  /**
   * @return The userSessionExpiryInSeconds.
   */
  int getUserSessionExpiryInSeconds();

  /**
   * @return The useImpressionTrackerUrls.
   */
  boolean getUseImpressionTrackerUrls();

  java.util.List<GetLockscreenConfigurationResponse.NativeAdConfig> 
      getNativeAdConfigsList();
  GetLockscreenConfigurationResponse.NativeAdConfig getNativeAdConfigs(int index);
  int getNativeAdConfigsCount();

  /**
   * @return Whether the contentCachingPolicy field is set.
   */
  boolean hasContentCachingPolicy();
  /**
   * @return The contentCachingPolicy.
   */
  GetLockscreenConfigurationResponse.ContentCachingPolicy getContentCachingPolicy();

  /**
   * @return The chipsRefreshIntervalInMinutes.
   */
  int getChipsRefreshIntervalInMinutes();

  java.util.List<GetLockscreenConfigurationResponse.AdaptiveBannerConfig> 
      getAdaptiveBannerConfigsList();
  GetLockscreenConfigurationResponse.AdaptiveBannerConfig getAdaptiveBannerConfigs(int index);
  int getAdaptiveBannerConfigsCount();

  /**
   * @return The isFastClickWebviewEnabled.
   */
  boolean getIsFastClickWebviewEnabled();

  java.util.List<GetLockscreenConfigurationResponse.ShortcutButton> 
      getShortcutButtonsList();
  GetLockscreenConfigurationResponse.ShortcutButton getShortcutButtons(int index);
  int getShortcutButtonsCount();

  /**
   * @return The webViewCloseWhenScreenOff.
   */
  boolean getWebViewCloseWhenScreenOff();

  /**
   * @return The enum numeric value on the wire for webviewColorScheme.
   */
  int getWebviewColorSchemeValue();
  /**
   * @return The webviewColorScheme.
   */
  ColorScheme getWebviewColorScheme();

  /**
   * @return Whether the layoutVariant field is set.
   */
  boolean hasLayoutVariant();
  /**
   * @return The layoutVariant.
   */
  LayoutVariant getLayoutVariant();

  /**
   * @return The showNavBarInWebview.
   */
  boolean getShowNavBarInWebview();

  /**
   * @return The hardDisabled.
   */
  boolean getHardDisabled();

  /**
   * @return The hardDisabledDescription.
   */
  String getHardDisabledDescription();
  /**
   * @return The bytes for hardDisabledDescription.
   */
  com.google.protobuf.ByteString
      getHardDisabledDescriptionBytes();

  @Override
  MessageLite getDefaultInstanceForType();

  @Override
  boolean isInitialized();
}
