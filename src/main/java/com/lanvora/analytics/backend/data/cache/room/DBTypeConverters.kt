/*
 * Converts event params between Map<String, String> and a JSON string with one lazily created
 * Gson, so Room can keep the map in one text column.
 */
package com.lanvora.analytics.backend.data.cache.room

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Type converters to allow Room to reference complex data types.
 */
internal class DBTypeConverters {

    private val gson by lazy {
        Gson()
    }

    @TypeConverter
    fun fromStringToMaps(value: String): Map<String, String> {
        // The TypeToken keeps the generic map type, which would otherwise be lost to erasure.
        return gson.fromJson(value, object : TypeToken<Map<String, String>>() {}.type)
    }

    @TypeConverter
    fun fromMapToString(mapList: Map<String, String>): String {
        return gson.toJson(mapList)
    }
}
