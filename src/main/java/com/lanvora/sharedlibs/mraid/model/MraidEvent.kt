/*
 * Models an MRAID event as a name plus typed arguments and renders the argument list as bracketed
 * text once, at construction, through the shared formatter. Companion factories build error and
 * exposureChange events with fixed names and argument types.
 */
package com.lanvora.sharedlibs.mraid.model

data class MraidEvent(
    val name: String,
    val arguments: List<EventArgument>
) {
    val label: String = name
    /**
     * Example: arguments INT 50 and STRING ok give [50, "ok"]; an empty list gives [].
     */
    val argumentsText: String = arguments.joinToString(separator = ", ", prefix = "[", postfix = "]", transform = EventArgumentFormatter)

    companion object Companion {
        // Arguments keep the order message then action, both quoted as strings.
        fun createError(message: String, action: String): MraidEvent {
            val arguments = listOf(
                EventArgument(message, EventArgumentType.STRING),
                EventArgument(action, EventArgumentType.STRING)
            )
            return MraidEvent("error", arguments)
        }

        fun createExposureChange(value: Int, rectParam: String?): MraidEvent {
            // A null rect drops the second argument, so the text is [value], not [value, null].
            return if (rectParam != null) {

                val arguments = listOf(
                    EventArgument(
                        value = value.toString(),
                        type = EventArgumentType.INT
                    ),
                    EventArgument(
                        value = rectParam,
                        type = EventArgumentType.JS_OBJECT
                    )
                )

                MraidEvent(name = "exposureChange", arguments = arguments)

            } else {
                val arguments = listOf(
                    EventArgument(
                        value = value.toString(),
                        type = EventArgumentType.INT
                    )
                )
                MraidEvent(name = "exposureChange", arguments = arguments)
            }
        }
    }
}
