/*
 * Stateless singleton variant of the top-right action type; carries no data.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.variants

data object ItemCustomizeTopics : TopRightActionItemVariant()
