/*
 * Looks up strings and string arrays by resource id from the held Resources. The format variants
 * substitute string arguments into the resource's placeholders.
 */
package com.lanvora.headlines.v2.data.cache

import android.content.res.Resources

/*
* Helper class to resolve different resources
* */
class StringResolver(private val resources: Resources) {

    fun resolveString(id: Int) = resources.getString(id)

    fun resolveFormatted(id: Int, arg: String) = resources.getString(id, arg)

    /**
     * Spreading the vararg with * fills one placeholder per argument instead of passing the whole
     * array as a single argument.
     */
    fun resolveFormattedArgs(id: Int, vararg orgs: String) = resources.getString(id, *orgs)

    fun resolveStringArray(id: Int) = resources.getStringArray(id)

}
