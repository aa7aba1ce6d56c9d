/*
 * Reads target differently in its two roles: invoke casts it to the keyguard repository and get to
 * the GTS lock screen provider, so each instance serves only one of them. get fills the
 * ContentBuilder it is given and returns what build() makes.
 */
package briralia

import com.samsung.systemui.briralia.gts.GtsLockScreenProvider

/**
 * The item creator of the disabled lock screen GTS item (moved here from RemoteDataSource, which
 * nothing creates under that name); target is the GtsLockScreenProvider. As the lock editor's
 * dismiss-keyguard use case (DependencyFactory kind 16), target is the keyguard repository.
 */
class ResultMapper(val target: Any?) : ValueGetter {

    /** As the editor's dismiss-keyguard use case, target is the keyguard repository. */
    operator fun invoke() {
        (target as AodPreferences).dismissKeyguard()
    }

    override operator fun get(item: Any?): Any? {
        val builder = item as ContentBuilder
        // This always reports false as a boolean, with the device type added as an extra.
        builder.format = FormatType.FORMAT_BOOLEAN
        builder.text = false.toString()
        // getDeviceType is a callable, invoked on every get, and the resulting enum's name is
        // stored under the device_type attribute.
        val deviceType = (target as GtsLockScreenProvider).getDeviceType.invoke().name
        builder.attributes.put("device_type", deviceType)
        return builder.build()
    }
}
