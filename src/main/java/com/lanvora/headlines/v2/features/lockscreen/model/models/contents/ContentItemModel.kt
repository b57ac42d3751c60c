package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

/**
 * Data holder which holds all of the information about a screen item.
 */
data class ContentItemModel(
  val id: String,
  val title: String,
  val description: String,
  val publisherName: String,
  val imageUrl: String,
  val clickUrl: String,
  val publishTimestamp: Long,
  val category: CategoryModel,
  val expiryInSeconds: Int,
  val layoutItemTypeModel: LayoutItemTypeModel,
  val showOnLockscreen: Boolean,
  val adChoiceConfig: AdChoiceConfigModel,
  val fetchTimeInSeconds: Long,
  val impressionMetadata: String,
  val layoutVariantType: LayoutItemTypeVariantModel = LayoutItemTypeVariantModel.LayoutA,
  val contentPlacement: String,
  val isAppLink: Boolean = false,
  val contentSource: ContentSourceModel,
  val isCachedContent: Boolean = false,
  val isFallbackContent: Boolean = false,
  val postClickContentType: PostClickContentTypeModel,
  val userAction: UserActionModel,
  val widgetClickUrl: String,
  val impressionTrackerUrlsList: List<String>,
  val screenItem: ScreenItemModel,
  val connectionType: ConnectionTypeModel,
  val googleAttributionUrl: String? = null,
  var impressionTime: Double = 0.0
) : AdModel()
