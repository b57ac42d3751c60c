/*
 * A Compose visual transformation that shows the field's string unchanged but without its styling
 * spans. It maps every cursor position in both directions to the end of the text.
 */
package com.lanvora.headlines.v2.features.settings.utils

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class CustomVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        // Only the plain string is kept; span styles and annotations on the input are not copied.
        val transformedText = AnnotatedString(text = text.text)
        return TransformedText(
            text = transformedText,
            // Every offset maps to the end of the text.
            offsetMapping = object : OffsetMapping {
                // Both mappings return the same number because the displayed string equals the
                // original. For example, with "abc", offset 0 or 2 maps to 3.
                override fun originalToTransformed(offset: Int): Int {
                    return text.length
                }

                override fun transformedToOriginal(offset: Int): Int {
                    return text.text.length
                }
            },
        )
    }
}
