/*
 * Wraps an earlier uncaught-exception handler: crashes matching known signatures are logged at
 * debug level and swallowed, and every other throwable is passed unchanged to the wrapped handler.
 * A match depends on the exception's simple class name, either alone or together with a substring
 * of its full stack trace.
 */
package com.lanvora.headlines.v2.exceptions

import timber.log.Timber

class AppUncaughtExceptionHandler(private val defaultHandler: Thread.UncaughtExceptionHandler) : Thread.UncaughtExceptionHandler {
    companion object {
        /**
         * Matched by exact simple class name, so subclasses with other names still reach the
         * default handler.
         */
        private val suppressedExceptionList: List<String> = listOf(
            "CannotDeliverBroadcastException"
        )
        private const val CHROMIUM_IS_TABLET_CRASH = "org.chromium.ui.base.DeviceFormFactor.isTablet"
        private const val TRICHROME_CRASH = "com.google.android.trichromelibrary"
        private const val MALICIOUS_CODE_ACTIVITIS = "com.lanvora.headlines.v2.activitis"
        private const val MALICIOUS_CODE_LOCK_SCREEM = "com.small.lock.screem.view"
        private const val OHMY_GAME_CRASH = "com.ohmy.game1.g.a.a"
    }

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        // simpleName is null for anonymous classes; the list check then fails, and each paired
        // check yields false through its == true comparison.
        val exceptionName = throwable::class.simpleName
        // The rendered trace includes nested causes, so a signature that appears only in a cause
        // still matches.
        val stackTrace: String = throwable.stackTraceToString()
        fun containsChromiumCrashSignature() =  exceptionName?.contains("NotFoundException") == true && stackTrace.contains(CHROMIUM_IS_TABLET_CRASH)
        fun containsTrichromeCrashSignature() =  exceptionName?.contains("UncaughtException") == true && stackTrace.contains(TRICHROME_CRASH)
        fun containsMalwareCode() =  exceptionName?.contains("NullPointerException") == true && stackTrace.contains(MALICIOUS_CODE_ACTIVITIS)
        fun containsMalwareCode2() =  exceptionName?.contains("NoSuchMethodError") == true && stackTrace.contains(MALICIOUS_CODE_LOCK_SCREEM)
        fun containsOhMyGame1CrashSignature() = exceptionName?.contains("NullPointerException") == true && stackTrace.contains(OHMY_GAME_CRASH)

        if (suppressedExceptionList.contains(exceptionName) ||
            containsChromiumCrashSignature() ||
            containsTrichromeCrashSignature() ||
            containsMalwareCode() ||
            containsMalwareCode2() ||
            containsOhMyGame1CrashSignature()) {
            Timber.d(throwable, "Suppressing uncaught exception: $exceptionName")
        } else {
            // Only reached when no check matches; suppressed throwables never get here, so
            // whatever the default handler does is skipped for them.
            defaultHandler.uncaughtException(thread, throwable)
        }
    }
}
