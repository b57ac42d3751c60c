/*
 * Calls DialogFrameWrapContent again with the captured arguments, passing along the composer it is
 * given and ignoring its own Int argument. $changed is OR-ed with 1 before RecomposeScopeImplKt.a,
 * so 0b0110 becomes 0b0111 and 0b0111 stays the same.
 */
package com.lanvora.headlines.v2.features.common

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.text.TextStyle

internal class DialogFrameWrapContentLambda(
    private val title: String,
    private val textColor: Long,
    private val textStyle: TextStyle,
    private val content: Function3<ColumnScope, Composer, Int, Unit>,
    private val `$changed`: Int,
    private val `$default`: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, intValue: Int) {
        DialogFrameWrapContent(title, textColor, textStyle, content, composer, RecomposeScopeImplKt.a(`$changed` or 0b0001), `$default`)
    }
}
