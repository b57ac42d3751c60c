/*
 * Draws a full-width labelled checkbox row: the label fills the left part, the checkbox sits
 * centred in the right part, and an optional divider runs underneath. The checked value comes from
 * either a plain flag or a MutableState. A toggle is either written back into that state or
 * reported through onCheckChange with the row's item. All colours, the text style and the start
 * and top paddings come from one CheckboxRowStyle, so the label and the divider share the same
 * start inset.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview

/**
 * A non-null isChecked decides what is shown, ahead of isCheckedState; if both are null, the row
 * shows only its label and no checkbox.
 */
@Composable
fun CheckboxRow(
    checkboxLabel: String,
    isChecked: Boolean? = null,
    isCheckedState: MutableState<Boolean>? = null,
    onCheckChange: (Any) -> Unit,
    itemContent: Any? = null,
    componentStyle: CheckboxRowStyle = CheckboxRowStyle(),
    showDivider: Boolean = true,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Padding is applied before background, so the top gap is left outside the coloured area.
        Row(
            modifier = Modifier
                .padding(top = componentStyle.contentPaddingTop)
                .background(color = componentStyle.backgroundColor),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The 0.8 and 0.2 weights split the row's width between the label and the checkbox
            // column; for example, the label gets 80 dp of a 100 dp row.
            Text(
                text = checkboxLabel,
                modifier = Modifier
                    .weight(weight = 0.8f, fill = true)
                    .padding(start = componentStyle.contentPaddingStart)
                    .testTag(tag = CHECKBOX_ROW_LABEL_TEST_TAG),
                color = componentStyle.textColor,
                style = componentStyle.textStyle
            )
            // If isChecked is false while the state holds true, the box still shows unchecked,
            // because isChecked is read first.
            Column(
                modifier = Modifier.weight(weight = 0.2f, fill = true),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                (isChecked ?: isCheckedState?.value)?.let { isCheckedReal ->
                    Checkbox(
                        checked = isCheckedReal,
                        onCheckedChange = {
                            // Without a state holder the change is reported through the callback instead
                            isCheckedState?.let { isCheckedState ->
                                isCheckedState.value = it
                            } ?: kotlin.run {
                                // Unit is passed when no itemContent is given, so the callback
                                // never receives null. When a state holder exists, this callback
                                // is not called at all.
                                onCheckChange((itemContent ?: Unit))
                            }
                        },
                        modifier = Modifier.testTag(tag = CHECKBOX_TEST_TAG),
                        colors = CheckboxDefaults.colors(
                            checkedColor = componentStyle.checkedColor,
                            uncheckedColor = componentStyle.uncheckedColor,
                        ),
                    )
                }
            }
        }

        if (showDivider) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .background(color = componentStyle.backgroundColor),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The divider's start padding equals the label's, so the line begins under the
                // text. The surrounding row's background still covers the full width.
                Divider(
                    Modifier.padding(start = componentStyle.contentPaddingStart),
                    color = componentStyle.dividerColor
                )
            }
        }
    }
}

@Preview(showBackground = true, group = "CHECKBOX_ROW")
@Composable
fun CheckboxRowPreview() {
    // This uses a fixed true flag and no state, so tapping in the preview reaches only the empty
    // callback and the box stays checked.
    CheckboxRow(
        checkboxLabel = "preview checkbox text",
        isChecked = true,
        isCheckedState = null,
        onCheckChange = {},
        itemContent = null,
        componentStyle = CheckboxRowStyle(),
        showDivider = true
    )
}

/**
 * These tags are attached to the label and the checkbox through testTag, so UI tests can find
 * those nodes.
 */
const val CHECKBOX_ROW_LABEL_TEST_TAG = "CheckboxRowLabelTestTag"
const val CHECKBOX_TEST_TAG = "CheckboxTestTag"
