/*
 * Stateless singleton variant of the top-right action type; holds no fields.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.variants

data object ItemNothing : TopRightActionItemVariant()
