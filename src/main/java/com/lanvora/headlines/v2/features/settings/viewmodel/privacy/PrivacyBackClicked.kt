/*
 * Privacy settings action with no payload, declared as an object so one shared instance serves
 * every use.
 */
package com.lanvora.headlines.v2.features.settings.viewmodel.privacy

object PrivacyBackClicked : PrivacySettingsAction()
