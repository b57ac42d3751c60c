/*
 * Keeps only the topics whose isSelected flag is true and maps them to their ids or names, in list
 * order; a list with no selected topics gives an empty list.
 */
package com.lanvora.headlines.v2.features.customizeContent.model.mappers

import com.lanvora.headlines.v2.core.utils.model.TopicModel

fun List<TopicModel>.selectedTopicIds(): List<String> = this.filter { it.isSelected }.map { it.id }

fun List<TopicModel>.selectedTopicNames(): List<String> = this.filter { it.isSelected }.map { it.name }
