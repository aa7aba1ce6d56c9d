package briralia

import com.samsung.systemui.briralia.gts.GtsLockScreenProvider

/**
 * The item creator of the disabled lock screen GTS item (moved here from RemoteDataSource, which
 * nothing creates under that name); target is the GtsLockScreenProvider.
 */
class ResultMapper(val target: Any?) : ValueGetter {

    override operator fun get(item: Any?): Any? {
        val builder = item as ContentBuilder
        // This always reports false as a boolean, with the device type added as an extra.
        builder.format = FormatType.FORMAT_BOOLEAN
        builder.text = false.toString()
        val deviceType = (target as GtsLockScreenProvider).getDeviceType.invoke().name
        builder.attributes.put("device_type", deviceType)
        return builder.build()
    }
}
