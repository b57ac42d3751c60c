package com.lanvora.headlines.v2.features.onboarding.model

/**
 * Holds all data required to describe an onboarding screen.
 *
 * @param imageUrl URL of the header image.
 * @param title Title text of the screen.
 * @param descriptions Body paragraphs of the screen.
 * @param termsText Terms text of the screen.
 * @param rightButtonLabel Label of the right button.
 * @param leftButtonLabel Label of the left button.
 * @param checkboxDisplayLabel Optional label of a checkbox.
 * @param textWithLink Maps keywords in the texts to URLs.
 * @param featureIconUrls URLs of the feature icons.
 */
data class OnboardingScreenModel(
    val imageUrl: String,
    val title: String,
    val descriptions: List<String>,
    val termsText: String,
    val rightButtonLabel: String,
    val leftButtonLabel: String,
    val checkboxDisplayLabel: String?,
    val textWithLink: Map<String, String>,
    val featureIconUrls: List<String>
)
