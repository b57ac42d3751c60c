/*
 * Listens for text field state changes and turns each old and new value pair into at most one call
 * on the held manager.
 */
package androidx.compose.foundation.text.input.internal

import androidx.compose.foundation.text.input.TextFieldCharSequence
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.ui.text.TextRange

/** Restarts input or notifies the input method manager of selection and composition changes. */
class InputMethodSelectionNotifier(
    @JvmField val inputMethodManager: ComposeInputMethodManager
) : TextFieldState.NotifyImeListener {

    override fun a(
        oldValue: TextFieldCharSequence,
        newValue: TextFieldCharSequence,
        restartInputImmediately: Boolean,
    ) {
        val old = oldValue.d()
        val new = newValue.d()
        val oldComposition = oldValue.b()
        val newComposition = newValue.b()
        inputMethodManager.apply {
            // At most one branch runs and the first wins when both match; when selection and
            // composition are unchanged and no restart applies, nothing is sent.
            when {
                restartInputImmediately &&
                    oldValue.b() != null &&
                    !oldValue.a(newValue) -> c()
                // A null new composition is reported as -1 for both its start and its end.
                !TextRange.c(old, new) || oldComposition != newComposition -> b(
                    TextRange.g(new),
                    TextRange.f(new),
                    newComposition?.let { TextRange.g(it.j()) } ?: -1,
                    newComposition?.let { TextRange.f(it.j()) } ?: -1,
                )
            }
        }
    }
}
