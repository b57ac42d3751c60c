/*
 * Holds fixed composable lambdas as shared object fields, so each is created once: seven draw
 * nothing, and one draws a body text line.
 */
package com.lanvora.headlines.v2.features.common

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsDialogFrameViewKt {
    val lambda1: @Composable () -> Unit = { }
    
    val lambda2: @Composable () -> Unit = { }
    
    val lambda3: @Composable () -> Unit = { }
    
    val lambda4: @Composable () -> Unit = { }
    
    /**
     * Its receiver is ColumnScope, so it can only be invoked inside a Column's content, even
     * though its body is empty.
     */
    val lambda5: @Composable ColumnScope.() -> Unit = { }
    
    val lambda6: @Composable () -> Unit = { }
    
    val lambda7: @Composable () -> Unit = { }
    
    val lambda8: @Composable ColumnScope.() -> Unit = { Text(text = "Body text") }
}
