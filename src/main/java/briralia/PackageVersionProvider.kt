/*
 * Looks up the installed version code of a package through the package manager of the provided
 * context.
 */
package briralia

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import javax.inject.Provider

public class PackageVersionProvider(@JvmField public val context: Provider<Context>) {

    companion object {
        @JvmStatic
        public fun getVersionCode(provider: PackageVersionProvider, packageName: String): Long? {
            var info: PackageInfo? = null
            try {
                info = provider.context.get().getPackageManager().getPackageInfo(packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                // Package not installed
            }
            // info stays null when the package is not found, so the result is null rather than an
            // exception. Other exceptions from getPackageInfo still propagate.
            if (info != null) {
                return info.getLongVersionCode()
            }
            return null
        }
    }
}
