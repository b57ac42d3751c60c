/*
 * Three dialog destinations, with Nothing standing for no dialog move.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel

enum class DialogNavigation {
    MoveToFeedbackDialog,
    MoveToDisableDialog,
    Nothing,
}
