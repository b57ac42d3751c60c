/*
 * Shared Compose pieces for screens and dialogs: a cropped background image, checkbox and switch
 * rows, an info banner, numbered instruction rows, several rounded buttons, and text with tappable
 * link spans. The two linked-text functions build an AnnotatedString in which each key found in
 * the description is underlined and annotated under TAG_URL as "key;value". A tap looks up the
 * annotation at the tapped offset and passes both halves to onLinkClicked.
 * TermsAndPrivacyLinkedText also keeps a remembered dialog flag, set by a custom accessibility
 * action, and while it is true shows a dialog whose buttons open the link values through the
 * UriHandler.
 */
package com.lanvora.headlines.v2.features.common.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxColors
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalMinimumTouchTargetEnforcement
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Surface
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lanvora.headlines.v2.features.common.R
import com.lanvora.headlines.v2.features.common.resources.AppTheme
import com.lanvora.headlines.v2.features.common.resources.FontSize
import com.lanvora.headlines.v2.features.common.resources.*

const val CLICKABLE_TEXT_TEST_TAG = "ClickableTextTestTag"
const val TOGGLE_TEST_TAG = "ToggleTestTag"
const val TOGGLE_ROW_TEST_TAG = "ToggleRowTestTag"
const val INFO_BANNER_TEST_TAG = "InfoBannerTestTag"
const val DIALOG_DESC_TEST_TAG = "DialogDescriptionTestTag"
const val DIALOG_CONTINUE_BTN_TEST_TAG = "DialogContinueBtnTestTag"
/**
 * Annotation tag shared by the building and lookup steps of both linked-text functions; if the two
 * sides used different tags, taps would find no annotation and nothing would happen.
 */
const val TAG_URL = "url"
const val INFO_ICON_CONTENT_DESC = "Info Icon"

@Composable
internal fun ScreenBackground(resourceId: Int) {
    // A null content description makes the image decorative. ContentScale.Crop scales it to cover
    // the whole screen, cutting off whatever overflows rather than letterboxing.
    Image(
        painterResource(resourceId),
        null,
        Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DialogCheckboxRow(
    label: String,
    checked: MutableState<Boolean?>,
    modifier: Modifier = Modifier,
    modifierStartPadding: Dp = AppTheme.dimens.paddingDefault,
    modifierEndPadding: Dp = AppTheme.dimens.paddingDefault,
    horizontal: Alignment.Horizontal = Alignment.Start,
    colors: CheckboxColors? = null,
) {

    // A caller-supplied colors value replaces the whole default set; only when it is null do the
    // primary checked color and the sky-blue unchecked color apply.
    val checkboxColors = colors ?: CheckboxDefaults.colors(
        checkedColor = AppTheme.colors.primary,
        uncheckedColor = SecondaryColorSkyBlue
    )

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = horizontal
    ) {
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // Turning off minimum touch target enforcement lets the checkbox take only its own
            // size plus the given paddings, so it lines up tightly with the label instead of being
            // padded out to the minimum touch size.
            CompositionLocalProvider(
                LocalMinimumTouchTargetEnforcement provides false,
            ) {
                // The state is tri-valued: null is drawn as unchecked, and the first tap writes
                // true back into the shared MutableState, so the caller sees null only until the
                // user interacts.
                Checkbox(
                    checked = checked.value ?: false,
                    onCheckedChange = { checked.value = it },
                    modifier = Modifier
                        .padding(
                            start = modifierStartPadding,
                            end = modifierEndPadding
                        ),
                    colors = checkboxColors
                )
            }

            Text(
                text = label,
                color = OnboardingDialogDescriptionColor,
                modifier = Modifier.testTag("CheckboxRowLabelTestTag"),
                style = typography.body2,
            )
        }
    }
}

@Composable
fun InfoBanner(
    text: String
) {
    // The banner has a fixed 40 dp height, so a long text is clipped by the row rather than
    // growing the banner.
    val bannerModifier = Modifier
        .fillMaxWidth()
        .height(40.dp)
        .background(MaterialTheme.colors.surface)
        .testTag(INFO_BANNER_TEST_TAG)
    // SpaceBetween pushes the icon to the start edge and the text to the end edge, with the free
    // width between them.
    Row(
        modifier = bannerModifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_info),
            contentDescription = INFO_ICON_CONTENT_DESC
        )
        Text(
            text = text,
            modifier = Modifier.padding(start = AppTheme.dimens.spaceSmall),
            color = TransparentWhite_x87,
            style = MaterialTheme.typography.body2
        )
    }
}

@Composable
fun InstructionDialogInfo(
    position: String,
    descriptionItem: String,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // The position string is drawn as a number inside a filled circle, followed by the
        // description with its styled span.
        RoundText(text = position)
        Spacer(modifier = Modifier.padding(AppTheme.dimens.spaceSmall))
        SpannableText(infoText = descriptionItem)
    }
    // This spacer sits outside the Row, so it is emitted into the caller's layout after the row
    // and adds vertical gap between consecutive instruction items.
    Spacer(modifier = Modifier.padding(AppTheme.dimens.spaceMedium))
}

@Composable
fun RoundText(
    text: String
) {
    // The theme color is read during composition and captured here, so the draw lambda below uses
    // a plain value and needs no composable access.
    val circleColor = AppTheme.colors.primary
    Text(
        text = text,
        modifier = Modifier
            .padding(AppTheme.dimens.paddingDefault)
            .drawBehind {
                // drawCircle with no radius uses half the smaller side of the drawn area,
                // centered. Because padding comes before drawBehind in the chain, the circle fills
                // the area inside the padding around the text.
                drawCircle(color = circleColor)
            },
        color = AppTheme.colors.onPrimary,
        textAlign = TextAlign.Center,
        style = TextStyle(textAlign = TextAlign.Center, fontSize = FontSize.medium)
    )
}

@Composable
fun SpannableText(
    infoText: String
) {
    // The bold span runs from index 5 up to, but not including, the last character. For a
    // 10-character string it covers indexes 5 to 8, and the last character keeps the base style.
    // Shorter inputs get no bold span.
    val annotatedString = buildAnnotatedString {
        append(infoText)
        if (infoText.length >= 6) addStyle(
            style = SpanStyle(
                color = PrimaryColorSkyBlue,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            ),
            start = 5,
            end = infoText.length - 1
        )
    }
    Text(
        text = annotatedString,
        color = MaterialBlack,
        style = typography.body1
    )
}

@Composable
fun RoundedActionButton(
    modifier: Modifier = Modifier,
    buttonText: String,
    enabled: Boolean = true,
    alignTextToCenter: Boolean = false,
    onClick: () -> Unit,
    buttonColors: ButtonColors? = null,
    textStyle: TextStyle = typography.button
) {
    // An empty buttonText emits nothing at all, so callers can hide the button by passing an empty
    // string.
    if (buttonText.isNotEmpty()) {
        val shape = CircleShape
        // As with the checkbox row, caller colors replace the defaults entirely; the defaults use
        // primary and onPrimary, with light gray as the disabled background.
        val colors = buttonColors ?: ButtonDefaults.buttonColors(
            backgroundColor = AppTheme.colors.primary, contentColor = AppTheme.colors.onPrimary,
            disabledBackgroundColor = Color.LightGray,
        )

        OutlinedButton(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            shape = shape,
            colors = colors,
        ) {
            Text(
                text = buttonText,
                style = textStyle,
                textAlign = if (alignTextToCenter) TextAlign.Center else null
            )
        }
    }
}

@Composable
fun FullLineDivider(modifier: Modifier) = Divider(
    thickness = 1.dp,
    color = DividerGray,
    modifier = modifier
)

@Composable
fun ToggleRowView(
    title: String,
    subtitle: String = "",
    checked: Boolean,
    enabled: Boolean = true,
    onToggleChanged: (Boolean) -> Unit,
) = Surface(
    modifier = Modifier
        .fillMaxWidth(),
    content = {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weighted column takes all width the switch does not need, so the switch always
            // sits at the end edge and long titles wrap instead of pushing it off.
            Column(modifier = Modifier.weight(1f)) {
                Text(text = title)
                // An empty subtitle, which is the default, adds no second text line.
                if (subtitle.isNotEmpty()) {
                    Text(text = subtitle)
                }
            }
            Switch(
                checked = checked,
                onCheckedChange = onToggleChanged,
                enabled = enabled
            )
        }
    }
)

/**
 * Each linked key is annotated with "key;value" under [TAG_URL] so a tap can be resolved by its offset.
 */
@Composable
fun LinkedText(
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    description: String,
    linkedText: Map<String, String>,
    onLinkClicked: (String, String) -> Unit
) {
    val annotatedLinkString: AnnotatedString = buildAnnotatedString {

        val originalText = description
        append(originalText)

        // Only the first match of each key is linked, compared without case. For the description
        // "Read the Terms" and key "terms", the span covers indexes 9 to 13. A key that does not
        // occur gets no underline and no annotation.
        linkedText.keys.forEach { key ->
            val startIndexOfLink = originalText.indexOf(string = key, ignoreCase = true)

            if (startIndexOfLink >= 0) {
                addStyle(
                    style = SpanStyle(
                        textDecoration = TextDecoration.Underline
                    ),
                    start = startIndexOfLink,
                    end = startIndexOfLink + key.length
                )

                // The non-null assertion holds because the key comes from the map's own key set
                // and the values are typed non-null.
                addStringAnnotation(
                    tag = TAG_URL,
                    annotation = key + ';' + linkedText[key]!!,
                    start = startIndexOfLink,
                    end = startIndexOfLink + key.length
                )
            }
        }
    }

    // A tap outside every annotated range finds no annotation, so firstOrNull yields null and
    // onLinkClicked is not called. The stored item is split at its first ';': "Terms;u" gives
    // "Terms" as the key and "u" as the value.
    ClickableText(
        text = annotatedLinkString,
        modifier = modifier.testTag(CLICKABLE_TEXT_TEST_TAG),
        style = style,
        onClick = { offset ->
            annotatedLinkString.getStringAnnotations(tag = TAG_URL, start = offset, end = offset)
                .firstOrNull()
                ?.let { annotation ->
                    onLinkClicked(annotation.item.substringBefore(';'), annotation.item.substringAfter(';'))
                }
        }
    )
}

/**
 * The confirm button only clears the shared flag, which removes the dialog on the next
 * composition.
 */
@Composable
private fun termsAndPrivacyLinkedTextConfirmButton(
    modelDialog: MutableState<Boolean>
) = TextButton(
    onClick = { modelDialog.value = false }
) {
    Text(
        text = stringResource(id = android.R.string.ok),
        color = MaterialBlack
    )
}

/**
 * The resource is formatted with the terms title as the first argument and the privacy title as
 * the second. Text beyond six lines is cut off.
 */
@Composable
private fun termsAndPrivacyLinkedTextTitle(
    titlePrivacy: String,
    titleTerms: String,
) = Text(
    text = stringResource(
        id = R.string.google_terms_of_service,
        titleTerms, titlePrivacy
    ),
    color = MaterialBlack,
    lineHeight = 22.sp,
    maxLines = 6,
    style = TextStyle(
        fontSize = 14.sp,
        lineHeight = 22.sp
    )
)

@Composable
private fun termsAndPrivacyLinkedTextButtons(
    titlePrivacy: String,
    titleTerms: String,
    uriHandler: UriHandler,
    urlPrivacy: Any,
    urlTerms: Any
) = Row(
    Modifier
        .fillMaxWidth(),
    horizontalArrangement = Arrangement.Center
) {
    // Each button hands its URL to the UriHandler via toString, because the URL values arrive
    // typed as Any.
    RoundedActionButton(
        buttonText = titleTerms,
        modifier = Modifier
            .padding(
                end = AppTheme.dimens.spaceSmall,
                start = AppTheme.dimens.spaceSmall,
                top = AppTheme.dimens.spaceSmall
            )
            .heightIn(min = 48.dp)
            .widthIn(min = 68.dp),
        onClick = {
            uriHandler.openUri(urlTerms.toString())
        }
    )

    // This spacer takes the vertical button padding dimension as its size in both directions, and
    // here it sets the horizontal gap between the two buttons.
    Spacer(modifier = Modifier.size(AppTheme.dimens.buttonPaddingVertical))

    RoundedActionButton(
        buttonText = titlePrivacy,
        modifier = Modifier
            .padding(end = AppTheme.dimens.spaceSmall)
            .heightIn(min = 48.dp)
            .widthIn(min = 68.dp),
        onClick = {
            uriHandler.openUri(urlPrivacy.toString())
        }
    )
}

/**
 * Same as [LinkedText], with an accessibility action that opens a dialog listing the links.
 */
@Composable
fun TermsAndPrivacyLinkedText(
    modifier: Modifier = Modifier,
    style: TextStyle = TextStyle.Default,
    description: String,
    linkedText: Map<String, String>,
    onLinkClicked: (String, String) -> Unit
) {
    // The remembered flag survives recomposition; the accessibility action sets it to true, and
    // the dialog clears it on dismiss or confirm.
    val modelDialog = remember { mutableStateOf(false) }
    // The label is resolved during composition because the semantics block below runs outside it
    // and cannot call stringResource.
    val customAccessibilityActionLabel = stringResource(id = R.string.custom_accessibility_action_label)

    val annotatedLinkString = buildAnnotatedString {
        val originalText = description

        append(originalText)

        // Spans and annotations are built exactly as in LinkedText, so taps on the text behave the
        // same; only the accessibility action and the dialog are added.
        linkedText.keys.forEach { key ->
            val startIndexOfLink = originalText.indexOf(string = key, ignoreCase = true)

            if (startIndexOfLink >= 0) {
                addStyle(
                    style = SpanStyle(
                        textDecoration = TextDecoration.Underline
                    ),
                    start = startIndexOfLink,
                    end = startIndexOfLink + key.length
                )

                addStringAnnotation(
                    tag = TAG_URL,
                    annotation = key + ';' + linkedText[key]!!,
                    start = startIndexOfLink,
                    end = startIndexOfLink + key.length
                )
            }
        }
    }

    val semanticsModifier = modifier
        .semantics {
            // The action lambda returns true to report that it was handled. It opens the dialog
            // rather than a link, giving screen-reader users a way to reach links they cannot tap
            // inside the text.
            customActions = listOf(
                CustomAccessibilityAction(
                    label = customAccessibilityActionLabel,
                    action = { modelDialog.value = true; true }
                ))
        }
        .testTag(CLICKABLE_TEXT_TEST_TAG)

    ClickableText(
        text = annotatedLinkString,
        modifier = semanticsModifier,
        style = style,
        onClick = { offset ->
            annotatedLinkString.getStringAnnotations(tag = TAG_URL, start = offset, end = offset)
                .firstOrNull()
                ?.let { annotation ->
                    onLinkClicked(annotation.item.substringBefore(';'), annotation.item.substringAfter(';'))
                }
        }
    )

    // The dialog needs linkedText to be non-empty: first() throws on an empty key set. The terms
    // entry is the first key and the privacy entry the last, in the map's iteration order, so with
    // a single key both buttons use the same title and URL.
    if (modelDialog.value) {
        val uriHandler = LocalUriHandler.current
        val titleTerms = linkedText.keys.first()
        val titlePrivacy = linkedText.keys.last()
        // Both keys come from the map itself and its values are non-null, so each lookup returns
        // the mapped URL string.
        val urlTerms = linkedText.getOrDefault(titleTerms, 0)
        val urlPrivacy = linkedText.getOrDefault(titlePrivacy, 1)

        AlertDialog(
            onDismissRequest = {
                modelDialog.value = false
            },

            confirmButton = { termsAndPrivacyLinkedTextConfirmButton(modelDialog) },

            modifier = Modifier
                .padding(20.dp)
                .border(
                    width = AppTheme.dimens.borderWidth,
                    color = DividerGray,
                    shape = RectangleShape
                ),

            title = { termsAndPrivacyLinkedTextTitle(titlePrivacy, titleTerms) },

            text = {
                termsAndPrivacyLinkedTextButtons(
                    titlePrivacy,
                    titleTerms,
                    uriHandler,
                    urlPrivacy,
                    urlTerms
                )
            },
        )
    }
}

@Composable
fun ContinueButton(
    modifier: Modifier = Modifier,
    onContinue: () -> Unit,
    btnText: String,
    buttonColors: Color? = null,
    fillMaxWidthFraction: Dp? = null,
    textStyle: TextStyle = MaterialTheme.typography.button
) {
    // When fillMaxWidthFraction is given, it is applied as an exact width in dp after the test
    // tag; when it is null, Modifier adds nothing and the width comes from the caller's modifier
    // and the content.
    Button(
        onClick = onContinue,
        modifier = modifier.testTag(DIALOG_CONTINUE_BTN_TEST_TAG).then(
            fillMaxWidthFraction?.let { Modifier.width(fillMaxWidthFraction) } ?: Modifier
        ),
        elevation = ButtonDefaults.elevation(
            defaultElevation = 0.dp,
            pressedElevation = 0.dp,
            disabledElevation = 0.dp,
            hoveredElevation = 0.dp,
            focusedElevation = 0.dp
        ),
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(
            backgroundColor = buttonColors ?: AppTheme.colors.primary,
            contentColor = AppTheme.colors.onPrimary,
        ),
        contentPadding = PaddingValues(
            start = AppTheme.dimens.buttonPaddingHorizontal,
            top = AppTheme.dimens.buttonPaddingVertical,
            end = AppTheme.dimens.buttonPaddingHorizontal,
            bottom = AppTheme.dimens.buttonPaddingVertical,
        )
    ) {
        Text(text = btnText, style = textStyle)
    }
}

/**
 * composed is needed because remember can only run inside a composition; the remembered
 * interaction source then persists for the element across recompositions.
 */
fun Modifier.clickableWithoutRipple(
    onClick: () -> Unit
): Modifier = composed {
    // With indication set to null, a tap runs onClick without drawing a ripple.
    then(
        this.clickable(
            indication = null,
            interactionSource = remember { MutableInteractionSource() },
            onClick = onClick
        )
    )
}

@Composable
fun EmptySpace() = AppTheme {
    Spacer(modifier = Modifier)
}

@Composable
fun FullWidthRoundedActionButton(
    modifier: Modifier = Modifier,
    buttonText: String,
    enabled: Boolean,
    drawableResourceId: Int? = null,
    enableAccessibility: Boolean = true,
    testTag: String? = null,
    onClick: () -> Unit
) {
    // These two values feed only the button's disabled colors. When disabled, the background
    // becomes white at 0.6 alpha over the primary-colored backdrop, and the content becomes opaque
    // white.
    val enabledColor = when (enabled) {
        true -> Color.Transparent.copy(alpha = 0.4f)
        else -> Color.White.copy(alpha = 0.6f)
    }

    val contentColor = when (enabled) {
        true -> Color.White.copy(alpha = 0.4f)
        else -> Color.White
    }

    // The gradient is painted on the outer Box, and the button's own background is transparent, so
    // the gradient shows through. Enabled uses a two-color horizontal gradient; disabled uses a
    // flat "gradient" of the primary color.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(AppTheme.dimens.buttonHeight)
            .padding(horizontal = AppTheme.dimens.paddingDefault)
            .background(
                brush = if (enabled) {
                    Brush.horizontalGradient(listOf(Color(0xFFB95AEB), Color(0xFF6D3CF5)))
                } else {
                    Brush.horizontalGradient(
                        listOf(
                            AppTheme.colors.primary,
                            AppTheme.colors.primary
                        )
                    )
                },
                shape = CircleShape
            ),
        contentAlignment = Alignment.Center
    ) {
        // Zero content padding together with the same height as the Box lets the button fill the
        // gradient area, so its click and press area match the visible pill.
        OutlinedButton(
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .height(AppTheme.dimens.buttonHeight)
                .then(if (testTag != null) Modifier.testTag(testTag) else Modifier),
            enabled = enabled,
            shape = CircleShape,
            contentPadding = PaddingValues(
                start = 0.dp,
                top = 0.dp,
                end = 0.dp,
                bottom = 0.dp
            ),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color.Transparent,
                disabledBackgroundColor = enabledColor,
                contentColor = Color.White,
                disabledContentColor = contentColor
            )
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The icon is optional; with no resource id the row holds only the text.
                drawableResourceId?.let {
                    Image(
                        painter = painterResource(id = it),
                        contentDescription = null
                    )
                }
                Text(text = buttonText)
            }
        }
    }
}

/**
 * Currently a no-op: the tag is not applied to this modifier.
 */
fun Modifier.testTag(tag: String) {
}

/**
 * The clickable has an empty handler and no indication, so it consumes taps on the element without
 * visible feedback or any action.
 */
internal fun Modifier.disableClickAndRipple(): Modifier = composed(
    factory = {
        clickable(interactionSource = MutableInteractionSource(), indication = null) {}
    }
)
