/*
 * Previews the whole disable screen built from emptyDisablePageModel.
 */
package com.lanvora.headlines.v2.features.settings.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun ShowDisableScreenPreview() = ShowDisableScreenView(emptyDisablePageModel)
