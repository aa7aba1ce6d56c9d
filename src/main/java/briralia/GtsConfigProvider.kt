/*
 * A zero-argument callback whose type picks what it yields. Type 0 builds a GtsConfiguration for
 * the context's package, and any other type reads the gts_cell_version integer resource.
 */
package briralia

import android.os.Build
import com.samsung.android.gtscell.data.GtsConfiguration
import com.samsung.systemui.briralia.R
import kotlin.jvm.internal.Lambda
import kotlin.text.StringsKt

class GtsConfigProvider(val provider: GtsContentProvider, val type: Int) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        when (type) {
            0 -> {
                // Type 0 needs a context; a null one throws NullPointerException before
                // runCatching is entered.
                val context = provider.context!!
                val resolver = DataSourceStub
                return runCatching {
                    // The vendor loader runs only when the manufacturer check passes. Any
                    // exception inside falls to getOrElse, which builds the same generic
                    // configuration as the other branch: empty strings, the device SDK level and
                    // -1.
                    if (StringsKt.u(DeviceInfo.manufacturer, "SAMSUNG")) {
                        SamsungGtsConfig.load(context)
                    } else {
                        GtsConfiguration(
                            context.packageName, resolver.readVersionCode(context, context.packageName),
                            resolver.readSignature(context, context.packageName),
                            "", "", "", "", "", Build.VERSION.SDK_INT, -1
                        )
                    }
                }.getOrElse {
                    GtsConfiguration(
                        context.packageName, resolver.readVersionCode(context, context.packageName),
                        resolver.readSignature(context, context.packageName),
                        "", "", "", "", "", Build.VERSION.SDK_INT, -1
                    )
                }
            }
            else -> {
                val resources = provider.context?.resources
                // Yields -1 when the provider has no context.
                val value = resources?.getInteger(R.integer.gts_cell_version) ?: -1
                return value
            }
        }
    }
}
