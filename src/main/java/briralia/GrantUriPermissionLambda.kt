/*
 * Grants the calling package read access to a GtsItem's URI. Items of other formats are skipped.
 * For a URI item, the typed value must be a Uri and the host must have a context, or the call
 * throws.
 */
package briralia

import android.content.Intent
import android.net.Uri
import com.samsung.android.gtscell.data.GtsItem

class GrantUriPermissionLambda constructor(val host: BaseGtsProvider): Function2<GtsItem, String, Unit> {

    fun grantUriPermissions(item: GtsItem, callingPkg: String) {
        item.takeIf { it.format == FormatType.FORMAT_URI }
            ?.let {
                val uri = item.typedValue as Uri
                AppLogger.getLogger().debug("grantUriPermissions: uri=", uri)
                host.context!!.grantUriPermission(
                    callingPkg, uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION
                )
            }
    }

    override fun invoke(p1: GtsItem, p2: String) {
        grantUriPermissions(p1, p2)
    }

}
