package com.lanvora.headlines.v2.core.utils

/**
 * Deletes cached content items (ContentItemsRepository; bound in DeleteContentItemsUtilModule).
 */
interface DeleteContentItemsUtil
