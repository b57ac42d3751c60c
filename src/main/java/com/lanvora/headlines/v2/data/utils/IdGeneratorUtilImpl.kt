/*
 * Produces identifiers as the string form of a random version 4 UUID.
 */
package com.lanvora.headlines.v2.data.utils

import com.lanvora.headlines.v2.core.utils.IdGeneratorUtil
import java.util.UUID

internal class IdGeneratorUtilImpl : IdGeneratorUtil {
    override fun generateId(): String =
        UUID.randomUUID().toString()
}
