/*
 * Keeps fixed composable lambdas as shared object fields: four draw nothing, and four each show
 * one Text reading Header, Content, Action button or Footnote.
 */
package com.lanvora.headlines.v2.features.common

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsDialogFrameWithHeaderViewKt {
    /**
     * The first four bodies are empty, so invoking any of them emits no UI.
     */
    val lambda1: @Composable () -> Unit = { }
    
    val lambda2: @Composable () -> Unit = { }
    
    val lambda3: @Composable () -> Unit = { }
    
    val lambda4: @Composable () -> Unit = { }
    
    val lambda5: @Composable () -> Unit = { Text(text = "Header") }
    
    val lambda6: @Composable () -> Unit = { Text(text = "Content") }
    
    val lambda7: @Composable () -> Unit = { Text(text = "Action button") }
    
    val lambda8: @Composable () -> Unit = { Text(text = "Footnote") }
}
