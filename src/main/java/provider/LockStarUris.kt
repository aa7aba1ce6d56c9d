package provider

import android.net.Uri

/** The provider through which the host and this app's older screens reach the plug-in (BriraLiaPluginProvider). */
object LockStarUris {
    @JvmField
    val CONTENT_URI: Uri = Uri.parse("content://com.samsung.systemui.briralia.data.provider.BriraLiaPluginProvider")
}
