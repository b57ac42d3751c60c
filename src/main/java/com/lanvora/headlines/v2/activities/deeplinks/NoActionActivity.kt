/*
 * Serves as a deep-link target with no visible result: onCreate logs a debug message and finishes
 * at once, so no screen stays open.
 */
package com.lanvora.headlines.v2.activities.deeplinks

import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity

class NoActionActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        Log.d(LOG_TAG, "Deeplink processed")

        finish()
    }

    private companion object {
        const val LOG_TAG = "NoActionActivity"
    }
}
