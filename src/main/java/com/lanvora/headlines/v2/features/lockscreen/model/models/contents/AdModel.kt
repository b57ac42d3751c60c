/*
 * Declares a sealed base type that carries no state or members.
 */
package com.lanvora.headlines.v2.features.lockscreen.model.models.contents

sealed class AdModel
