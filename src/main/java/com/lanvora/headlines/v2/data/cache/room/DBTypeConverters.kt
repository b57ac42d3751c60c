/*
 * Turns the nested lists, maps and objects held by Room entities into JSON text columns and back,
 * using one lazily built Gson instance shared by every converter call on an instance. Most writers
 * turn a null value into an empty string, and most readers turn a null column into an empty list
 * or map; both report the null through logNullConversion. Because Gson reads an empty string as
 * null, a null written out by one of these writers comes back as an empty collection, with a
 * second logged report. The list-item pair and the backend-source reader skip that report.
 */
package com.lanvora.headlines.v2.data.cache.room

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lanvora.headlines.v2.core.extensions.Empty
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.BackendSourceEntity
import com.lanvora.headlines.v2.data.cache.room.entities.settings.LinkItemEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.AdaptiveBannerEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ContentSourceConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.NativeAdConfigEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.contents.ContentDirectiveEntity
import com.lanvora.headlines.v2.data.cache.room.entities.lockscreen.configuration.ShortcutButtonEntity
import com.lanvora.headlines.v2.data.cache.room.entities.onboarding.TextWithLink
import com.lanvora.headlines.v2.data.cache.room.entities.landing.ListItemEntity
import timber.log.Timber

/**
 * Provides the conversion between model types and their JSON string database representation.
 */
class DBTypeConverters {

    /**
     * Tag for the debug log written when a shortcut-button string fails to parse.
     */
    companion object {
        const val TAG = "DBTypeConverters"
    }

    /**
     * Built on first use and then reused by every converter call on this instance.
     */
    private val gson by lazy { Gson() }

    //region ShortcutButtonEntity to/from/list

    @TypeConverter
    fun fromShortcutButtonListToString(shortcutButtons: List<ShortcutButtonEntity>?): String {
        // A non-null list, even an empty one, becomes its JSON array text; for example, an empty
        // list gives "[]". Only null takes the fallback below.
        return (shortcutButtons?.let { gson.toJson(it) } ?: run {
            logNullConversion(
                "List<ShortcutButtonEntity>",
                String::class.java.simpleName
            )
            // Stored instead of null so the column keeps text. Reading it back yields null from
            // Gson, and so an empty list.
            String.Empty
        })
    }

    /**
     * Reads the JSON array back into entities. Null input and any parse failure both end as an
     * empty list, so callers get neither null nor an exception from here.
     */
    @TypeConverter
    fun fromShortcutButtonStringToList(shortcutButtons: String?): List<ShortcutButtonEntity> {
        return try {
            // The anonymous TypeToken subclass keeps the generic element type at runtime, which
            // Gson needs to build ShortcutButtonEntity objects instead of generic maps.
            val listType = object : TypeToken<List<ShortcutButtonEntity>>() {}.type
            // An empty string also lands in the fallback, since Gson returns null for empty input.
            shortcutButtons?.let { gson.fromJson(it, listType) } ?: run {
                logNullConversion(
                    String::class.java.simpleName,
                    "List<ShortcutButtonEntity>"
                )
                emptyList()
            }
        } catch (e: Exception) {
            // Malformed JSON is logged only at debug level with its cause, and the row is read as
            // having no buttons.
            Timber.tag(TAG).d(e, "Shortcut buttons string conversion to list failed.")
            emptyList()
        }
    }

    //endregion

    //region List<LinkItemEntity> to/from string

    @TypeConverter
    fun fromLinkItemListToString(linkItems: List<LinkItemEntity>?): String {
        return (linkItems?.let { gson.toJson(it) } ?: run {
            logNullConversion(
                "List<LinkItemEntity>",
                String::class.java.simpleName
            )
            String.Empty
        })
    }

    /**
     * Null handling matches the shortcut-button reader, but a parse exception from malformed text
     * is not caught and reaches the caller. The same holds for every reader below.
     */
    @TypeConverter
    fun fromLinkItemStringToList(linkItems: String?): List<LinkItemEntity> {
        val listType = object : TypeToken<List<LinkItemEntity>>() {}.type
        return linkItems?.let { gson.fromJson(it, listType) } ?: run {
            logNullConversion(
                String::class.java.simpleName,
                "List<LinkItemEntity>"
            )
            emptyList()
        }
    }

    //endregion

    //region Map<String, String> to/from string

    @TypeConverter
    fun fromMapToString(entries: Map<String, String>?): String {
        // Keys and values are written as one JSON object; for example, a map of "a" to "b" gives
        // {"a":"b"}.
        return entries?.let { gson.toJson(it) } ?: run {
            logNullConversion(
                "Map<${String::class.java.simpleName}, ${String::class.java.simpleName}>",
                String::class.java.simpleName
            )
            String.Empty
        }
    }

    @TypeConverter
    fun fromStringToMap(entries: String?): Map<String, String> {
        val listType = object : TypeToken<Map<String, String>>() {}.type
        return entries?.let { gson.fromJson(it, listType) } ?: run {
            logNullConversion(
                String::class.java.simpleName,
                "Map<${String::class.java.simpleName}, ${String::class.java.simpleName}>"
            )
            emptyMap()
        }
    }

    //endregion

    //region List<String> to/from string

    @TypeConverter
    fun fromGenericListToString(chips: List<String>?): String {
        return (chips?.let { gson.toJson(it) } ?: run {
            logNullConversion(
                "List<${String::class.java.simpleName}>",
                String::class.java.simpleName
            )
            String.Empty
        })
    }

    /**
     * Null or empty text reads as an empty list after a logged report, while "[]" gives an empty
     * list with no report.
     */
    @TypeConverter
    fun fromStringToList(chips: String?): List<String> {
        val listType = object : TypeToken<List<String>>() {}.type
        return chips?.let { gson.fromJson(it, listType) } ?: run {
            logNullConversion(
                String::class.java.simpleName,
                "List<${String::class.java.simpleName}>"
            )
            emptyList()
        }
    }

    //endregion

    //region AdaptiveBannerEntity to/from string

    @TypeConverter
    fun fromAdaptiveBannerListToString(itemsList: List<AdaptiveBannerEntity>?): String {
        return (itemsList?.let { gson.toJson(it) } ?: run {
            logNullConversion(
                "List<AdaptiveBannerEntity>",
                String::class.java.simpleName
            )
            String.Empty
        })
    }

    @TypeConverter
    fun fromAdaptiveBannerStringToList(itemsString: String?): List<AdaptiveBannerEntity> {
        val listType = object : TypeToken<List<AdaptiveBannerEntity>>() {}.type
        return itemsString?.let { gson.fromJson(it, listType) } ?: run {
            logNullConversion(
                String::class.java.simpleName, "List<AdaptiveBannerEntity>"
            )
            emptyList()
        }
    }

    //endregion

    //region ContentSourceConfigEntity to/from string

    @TypeConverter
    fun fromContentSourceConfigListToString(items: List<ContentSourceConfigEntity>?): String {
        return (items?.let { gson.toJson(it) } ?: run {
            logNullConversion(
                "List<ContentSourceConfigEntity>",
                String::class.java.simpleName
            )
            String.Empty
        })
    }

    @TypeConverter
    fun fromContentSourceConfigStringToList(items: String?): List<ContentSourceConfigEntity> {
        val listType = object : TypeToken<List<ContentSourceConfigEntity>>() {}.type
        return items?.let { gson.fromJson(it, listType) } ?: run {
            logNullConversion(
                String::class.java.simpleName, "List<ContentSourceConfigEntity>"
            )
            emptyList()
        }
    }

    //endregion

    //region BackendSourceEntity to string

    @TypeConverter
    fun fromBackendSourceEntityToString(bacnkendSourceEntity: BackendSourceEntity?): String {
        // Writes a single object rather than a list. Its reader, fromBackendSourceStringToObject,
        // treats null differently from the list readers.
        return bacnkendSourceEntity?.let { gson.toJson(it) } ?: run {
            logNullConversion(
                "BackendSourceEntity",
                String::class.java.simpleName
            )
            String.Empty
        }
    }

    //endregion

    //region NativeAdConfigEntity to/from string

    @TypeConverter
    fun fromNativeAdConfigListToString(configs: List<NativeAdConfigEntity>?): String {
        return configs?.let { gson.toJson(it) } ?: run {
            logNullConversion(
                "List<NativeAdConfigEntity>",
                String::class.java.simpleName
            )
            String.Empty
        }
    }

    /**
     * Declared nullable, yet null or empty input yields an empty list rather than null.
     */
    @TypeConverter
    fun fromStringToNativeAdConfigList(str: String?): List<NativeAdConfigEntity>? {
        val listType = object : TypeToken<List<NativeAdConfigEntity>>() {}.type
        return str?.let { gson.fromJson(it, listType) } ?: run {
            logNullConversion(
                String::class.java.simpleName, "List<NativeAdConfigEntity>"
            )
            emptyList()
        }
    }

    //endregion

    //region ContentDirectives to/from string

    @TypeConverter
    fun fromContentDirectivesListToString(directives: List<ContentDirectiveEntity>?): String {
        return directives?.let { gson.toJson(it) } ?: run {
            logNullConversion(
                "List<ContentDirectiveEntity>",
                String::class.java.simpleName
            )
            String.Empty
        }
    }

    /**
     * Returns an empty list for null or empty text, so the '[]' default added by migration 3 to 4
     * and a missing value both read as no directives.
     */
    @TypeConverter
    fun fromStringToContentDirectivesList(directivesJson: String?): List<ContentDirectiveEntity>? {
        val directivesListType = object : TypeToken<List<ContentDirectiveEntity>>() {}.type
        return directivesJson?.let {
            gson.fromJson(
                directivesJson,
                directivesListType
            )
        } ?: run {
            logNullConversion(
                String::class.java.simpleName, "List<ContentDirectiveEntity>"
            )
            emptyList()
        }
    }

    //endregion

    //region TextWithLink entity to/from string

    @TypeConverter
    fun fromTextWithLinkListToString(list: List<TextWithLink>): String {
        return gson.toJson(list) ?: run {
            logNullConversion(
                "List<TextWithLink>",
                String::class.java.simpleName
            )
            String.Empty
        }
    }

    //endregion

    @TypeConverter
    fun fromStringToTextLinkList(list: String): List<TextWithLink> =
        gson.fromJson(list, object : TypeToken<List<TextWithLink>>() {}.type)

    /**
     * Null input gives null rather than a default object, and nothing is logged. An empty string
     * also gives null, because Gson treats empty input as no value.
     */
    @TypeConverter
    fun fromBackendSourceStringToObject(backendSource: String?): BackendSourceEntity? =
        backendSource?.let { gson.fromJson(it, BackendSourceEntity::class.java) }

    /**
     * Null is written as "[]" instead of an empty string, with no logged report, so this column
     * always holds a JSON array.
     */
    @TypeConverter
    fun fromListItemToList(listItems: List<ListItemEntity>?): String = gson.toJson(listItems ?: emptyList<ListItemEntity>())

    /**
     * Null reads as an empty list without a report, while malformed text throws from Gson.
     */
    @TypeConverter
    fun fromListItemItemStringToList(listItems: String?): List<ListItemEntity> =
        listItems?.let { gson.fromJson<List<ListItemEntity>>(it, object : TypeToken<List<ListItemEntity>>() {}.type) } ?: emptyList()

    /**
     * Logs at error level with a new IllegalStateException, so the report carries a stack trace
     * that leads back to the converter that met the null.
     */
    private fun logNullConversion(convertFrom: String, convertTo: String) {
        // Reports the unexpected null without throwing; callers fall back to an empty value.
        Timber.e(
            IllegalStateException(
                "Unexpected null DB field when converting type ($convertFrom -> $convertTo)"
            )
        )
    }
}
