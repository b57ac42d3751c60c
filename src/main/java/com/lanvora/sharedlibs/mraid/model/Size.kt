/*
 * Holds a width and height as whole numbers, with no unit given.
 */
package com.lanvora.sharedlibs.mraid.model

data class Size(val width: Int, val height: Int)
