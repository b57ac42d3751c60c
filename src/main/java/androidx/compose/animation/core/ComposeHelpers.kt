/*
 * Small helpers shared by the UI code: builders that append values in a fixed order and return
 * nothing, the whole builder text or a new string; hash combiners that all compute (hashCode +
 * offset) * code; thin wrappers that forward to Compose layout, state and inspector calls; and
 * accessors that count positions back from the end of a list. They keep no state of their own, and
 * each call works only on its receiver and arguments.
 */
package androidx.compose.animation.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.PreconditionsKt
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.ValueElementSequence
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import java.util.ArrayList
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection

/**
 * Appends prefix, the decimal form of value and suffix in that order, so ("id=", 42L, ";") adds
 * "id=42;" after whatever the builder already holds.
 */
fun StringBuilder.appendStringLongString(
    prefix: String,
    value: Long,
    suffix: String,
) {
    append(prefix)
    append(value)
    append(suffix)
}

fun Dp.Companion.isDefaultDp(value: Float): Boolean = Dp.c(value, Dp.b())

fun String.concatStrings(other: String): String = this + other

/** Builds the message from the given parts and fails with it. */
fun StringBuilder.failWithMessage(
    index: Int,
    first: String,
    second: String,
    third: String,
) {
    // The index goes first as decimal digits, so (3, "a", "b", "c") adds "3abc" after any existing
    // text, and the whole builder content becomes the message.
    append(index)
    append(first)
    append(second)
    append(third)
    PreconditionsKt.b(toString())
    // Reached only if the call above returns normally, so the function never completes without
    // throwing.
    throw NullPointerException()
}

/**
 * Int.hashCode is the value itself, so 5.combineIntHash(2, 31) gives (5 + 2) * 31 = 217; large
 * results wrap around on overflow.
 */
fun Int.combineIntHash(offset: Int, code: Int): Int = (this.hashCode() + offset) * code

fun LayoutNode.getNodeLayoutWidth(): Int {
    return g0().f().W1()
}

fun TextStyle.combineTextStyleHash(offset: Int, code: Int): Int {
    return (this.hashCode() + offset) * code
}

fun String.combineStringHash(offset: Int, code: Int): Int =
    (hashCode() + offset) * code

/**
 * Same formula as the other combiners; a list hash depends on each element's hash and on their
 * order.
 */
fun List<*>.combineListHash(offset: Int, code: Int): Int {
    return (this.hashCode() + offset) * code
}

/**
 * toULong keeps the same 64 bits, so the Long is used as the packed Color value unchanged.
 */
fun Long.rememberColorState(composer: Composer, changed: Int): MutableState<*> =
    SnapshotStateKt.k(Color(this.toULong()), composer, changed)

fun Alignment.Companion.columnMeasurePolicy(
    verticalArrangement: Arrangement.Vertical,
    composer: Composer,
    changed: Int,
): MeasurePolicy {
    return ColumnKt.a(verticalArrangement, Alignment.Companion.k(), composer, changed)
}

fun Alignment.Companion.boxMeasurePolicy(propagateMinConstraints: Boolean): MeasurePolicy =
    BoxKt.e(
        Alignment.Companion.e(),
        propagateMinConstraints,
    )

fun Float.addDpInspectorInfo(
    sequence: ValueElementSequence,
    name: String,
    info: InspectorInfo,
): ValueElementSequence {
    sequence.c(
        Dp(this),
        name,
    )
    // The receiver is added under name as a Dp first; the returned sequence comes from info, not
    // from the sequence passed in.
    return info.a()
}

fun MutableVector<*>.elementFromEnd(index: Int): Any? {
    return z(q() - index)
}

/**
 * Counts back from the end: index 1 is the last element, while 0 or anything above size throws
 * IndexOutOfBoundsException.
 */
fun ArrayList<*>.elementFromEnd(index: Int): Any? {
    return get(size - index)
}

/**
 * Example: "x".concat(7, ';') gives "x7;"; a new builder is used, so the receiver string is left
 * as it was.
 */
fun String.concat(start: Int, suffix: Char): String {
    return StringBuilder(this).append(start).append(suffix).toString()
}

fun String.concat(
    start: Int,
    end: String,
    suffix: Int,
): String {
    return StringBuilder(this)
        .append(start)
        .append(end)
        .append(suffix)
        .toString()
}

fun String.concat(
    start: String,
    end: Char,
): String {
    return StringBuilder(this).append(start).append(end).toString()
}

fun String.concat(other: String): String {
    return StringBuilder(this).append(other).toString()
}

fun String.concat(
    start: String,
    end: String,
): String {
    return StringBuilder(this)
        .append(start)
        .append(end)
        .toString()
}

/**
 * Returns the full builder text, including anything there before; a null value is appended as
 * "null".
 */
fun StringBuilder.appendObject(value: Any?, suffix: String): String {
    append(value)
    append(suffix)
    return toString()
}

fun StringBuilder.appendObject(value: String, suffix: Char): String {
    append(value)
    append(suffix)
    return toString()
}

fun StringBuilder.appendObject(value: List<*>, suffix: Char): String {
    append(value)
    append(suffix)
    return toString()
}

fun concatenateStringBuilder(index: String): StringBuilder =
    StringBuilder().append(index)

fun concatenateStringBuilder(
    start: String,
    mid: Int,
    end: String,
    suffix: Int,
    content: String,
): StringBuilder {
    return StringBuilder(start).append(mid).append(end).append(suffix).append(content)
}

fun concatenateStringBuilder(start: String, end: Long, content: String): StringBuilder =
    StringBuilder(start).append(end).append(content)

fun Class<*>.CreateMutablePropertyReference1Impl(
    getter: String,
    setter: String,
    expression: Int,
): MutablePropertyReference1Impl {
    // apply returns the new reference itself after it has been passed to Reflection.e.
    return MutablePropertyReference1Impl(this, getter, setter, expression).apply {
        Reflection.e(this)
    }
}

fun String?.createCheckedBuilder(name: String): StringBuilder {
    // The returned builder always starts empty; the receiver is only passed with name to the call
    // above and is never appended.
    Intrinsics.e(this, name)
    return StringBuilder()
}

fun Float.appendDp(builder: StringBuilder, end: String) {
    builder.append(Dp.d(this))
    builder.append(end)
}

fun StringBuilder.appendFromBuilder(
    start: Int,
    end: String,
    content: String,
    suffix: String,
) {
    this.append(start)
    this.append(end)
    this.append(content)
    this.append(suffix)
}
