package com.lanvora.headlines.v2.core.analytics

/**
 * All the possible 'type' values for a click event.
 *
 * @property title The name of the click type.
 */
enum class ClickEventType(val title: String) {
    /**
     * The title, not the enum name, is the value sent with a click event, e.g. ListItem sends
     * "list_item".
     */
    Icon("icon"),
    Button("button"),
    Tooltip("tooltip"),
    Close("close"),
    Kebab("kebab"),
    ListItem("list_item"),
    Pill("pill"),
}
