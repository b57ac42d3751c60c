/*
 * Reports device and display facts through the DeviceInfoUtil interface, reading display metrics,
 * window metrics, locale, time zone, build constants, keyguard state and secure settings from the
 * application context. Pixel size comes from getScreenSize, which feeds the layout string, the
 * pixel getters and the diagonal calculation. The diagonal is combined with the per-axis dpi
 * values, cached in the session data source, and then drives the phone or tablet classification.
 * Suspend functions are used where the session cache lookup or the blocking advertising ID call is
 * involved.
 */
package com.lanvora.headlines.v2.data.utils

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import android.annotation.SuppressLint
import android.app.KeyguardManager
import android.content.Context
import android.graphics.Point
import android.os.Build
import android.provider.Settings
import android.util.TypedValue
import android.view.WindowInsets
import android.view.WindowManager
import android.webkit.WebSettings
import com.lanvora.headlines.v2.core.utils.AndroidVersionUtil
import com.lanvora.headlines.v2.core.utils.DeviceInfoUtil
import com.lanvora.headlines.v2.core.utils.model.Size
import com.lanvora.headlines.v2.data.cache.datasource.CacheSessionDataSource
import java.util.Locale
import java.util.TimeZone
import kotlin.math.sqrt
import timber.log.Timber
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@SuppressLint
class DeviceInfoUtilImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val keyguardManager: KeyguardManager,
    private val androidVersionUtil: AndroidVersionUtil,
    private val cacheSessionDataSource: CacheSessionDataSource
) : DeviceInfoUtil {

    /**
     * getScreenSize is queried once per axis, so bounds of 1080 by 2400 give "1080x2400".
     */
    override fun getScreenLayout(): String = getScreenSize().width.toString() + "x" + getScreenSize().height.toString()
    override fun getTimeZoneId(): String = TimeZone.getDefault().id
    /**
     * Raw density bucket; the next two properties are the physical pixels per inch along each
     * axis, used to turn pixel counts into inches.
     */
    val dpi: Int
        get() = context.resources.displayMetrics.densityDpi
    val dpiXinInch: Float
        get() = context.resources.displayMetrics.xdpi
    val dpiYinInch: Float
        get() = context.resources.displayMetrics.ydpi
    override fun getDensityDpi(): Int = dpi
    override fun getXdpi(): Float = dpiXinInch
    override fun getYdpi(): Float = dpiYinInch
    override fun getScreenOrientation(): Int = Build.VERSION.SDK_INT
    /**
     * The advertising ID lookup blocks, so it runs on the IO dispatcher; any exception thrown by
     * the lookup yields null.
     */
    override suspend fun getGoogleAdId(): String? = withContext(Dispatchers.IO) {
        runCatching { AdvertisingIdClient.getAdvertisingIdInfo(context).id }.getOrNull()
    }
    override fun getScreenDensity(): Float = context.resources.displayMetrics.density

    /**
     * The 7.0 inch threshold is inclusive: a 6.58 inch diagonal is "phone" and 7.0 or more is
     * "tablet". A failed measurement caches 0.0, so it also reads as "phone".
     */
    override suspend fun getDeviceType(): String =
        if (getDeviceDiagonalSizeInInches() >= TABLET_DIAGONAL_LENGTH_IN_INCHES) {
            "tablet"
        } else {
            "phone"
        }

    suspend fun isDeviceTablet(): Boolean =
        getDeviceType() == "tablet"

    /**
     * Any Throwable from the WebView user agent lookup is swallowed and an empty string returned.
     */
    override fun getUserAgent(): String = try {
            WebSettings.getDefaultUserAgent(context)
        } catch (e: Throwable) {
            ""
        }

    // Cached for the session; otherwise computed from the physical size in inches on both axes.
    override suspend fun getDeviceDiagonalSizeInInches(): Double =
        cacheSessionDataSource.getDeviceDiagonalSizeInInches() ?: run {
            // The shorter side is divided by xdpi and the longer by ydpi, whatever the
            // orientation. For example, 1080 by 2400 at 400 dpi on both axes gives 2.7 and 6.0
            // inches, and sqrt(7.29 + 36) is about 6.58.
            val diagonalLengthInInches: Double = try {
                val width = getScreenSize().width
                val height = getScreenSize().height
                val widthInInches = minOf(width, height) / dpiXinInch
                val heightInInches = maxOf(width, height) / dpiYinInch
                sqrt((heightInInches * heightInInches + widthInInches * widthInInches).toDouble())
            } catch (e: Throwable) {
                // This fallback is cached below just like a real measurement, so later calls in
                // the same session return it without retrying.
                DIAGONAL_LENGTH_IN_INCHES_FALLBACK_VALUE
            }
            cacheSessionDataSource.setDeviceDiagonalSizeInInches(diagonalLengthInInches)
            diagonalLengthInInches
        }

    /**
     * On R and later the size is the bounds of the current window metrics. Earlier versions read
     * the default display's real size into a Point.
     */
    override fun getScreenSize(): Size = if (androidVersionUtil.isROrLater()) {
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val bounds = wm.currentWindowMetrics.bounds
            Size(bounds.width(), bounds.height())
        } else {
            val point = Point()
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            wm.defaultDisplay.getRealSize(point)
            Size(point.x, point.y)
        }
    override fun getScreenWidthInPixels(): Int = getScreenSize().width
    override fun getScreenHeightInPixels(): Int = getScreenSize().height
    /**
     * Returns zero when the inset or dimension is not positive or when an exception is thrown.
     * Before R, the height comes from the platform dimension named status_bar_height.
     */
    val statusBarHeightInPixels: Int
        get() = try {
            @Suppress("DEPRECATION")
            fun getDeprecatedStatusBarHeight(): Int {
                val resourceId: Int = context.resources.getIdentifier("status_bar_height", "dimen", "android")
                return context.resources.getDimensionPixelSize(resourceId)
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                wm.currentWindowMetrics
                    .windowInsets
                    .getInsetsIgnoringVisibility(WindowInsets.Type.statusBars())
                    .top
            } else {
                getDeprecatedStatusBarHeight()
            }.takeIf { it > 0 }
        } catch (e: Exception) {
            Timber.d(e, "Failed to get status bar height.")
            null
        } ?: 0
    override fun getLanguage(): String = Locale.getDefault().displayLanguage
    override fun getLocale(): String = Locale.getDefault().toLanguageTag()
    override fun getTimestamp(): String = System.currentTimeMillis().toString()
    override fun getSdkVersion(): Int = Build.VERSION.SDK_INT
    override fun getModel(): String = Build.MODEL
    override fun getManufacturer(): String = Build.MANUFACTURER
    override fun getDeviceId(): String = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    override fun isKeyguardSecure(): Boolean = keyguardManager.isKeyguardSecure

    override fun isKeyguardLocked(): Boolean = keyguardManager.isKeyguardLocked

    /**
     * Returns true only when the setting equals 1 and false for any other value. Returns null when
     * the setting does not exist.
     */
    override fun isUserSetupComplete(): Boolean? = try {
            @Suppress("DEPRECATION")
            val userSetupComplete: Int =
                Settings.Secure.getInt(context.contentResolver, "user_setup_complete")
            Timber.d("Settings.Secure.getInt('user_setup_complete') = $userSetupComplete")
            userSetupComplete == 1
        } catch (e: Settings.SettingNotFoundException) {
            Timber.d(e, "Unable to read 'user_setup_complete' flag from system settings")
            null
        }

    /**
     * The result is truncated, not rounded: at density 2.75, 10 dp gives 27.5, which becomes 27.
     */
    override fun dpToPixels(dp: Float): Int =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            context.resources.displayMetrics
        )
            .toInt()

    companion object {
        private const val DIAGONAL_LENGTH_IN_INCHES_FALLBACK_VALUE = 0.0
        private const val TABLET_DIAGONAL_LENGTH_IN_INCHES = 7.0
    }
}
