/*
 * Extra keys for the system notification-listener settings screen; AppNavigator writes the same
 * strings inline.
 */
package com.lanvora.headlines.v2.navigation

// Notification settings
private const val NOTIFICATION_LISTENER_SETTINGS_KEY = ":settings:fragment_args_key"
private const val NOTIFICATION_LISTENER_ARGS_KEY = ":settings:show_fragment_args"
