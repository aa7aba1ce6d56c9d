/*
 * A mutable property reference that reads and writes one of several properties on its bound
 * receiver, chosen by index. get and set switch on the same index and cast the receiver to the
 * owning class. An index must therefore match the object it was bound to, or the cast fails. The
 * secondary constructor binds index 0, the jClientRequester property of a ClientRequesterProvider.
 */
package briralia

import androidx.dynamicanimation.animation.SpringAnimation

import com.samsung.android.sdk.lockeditor.jplugin.JClientRequester
import com.samsung.systemui.briralia.presentation.plugin.NewPluginBriraLiaImpl
import com.samsung.systemui.briralia.presentation.view.floating.circle.FloatingButtonIconView

import kotlin.jvm.internal.MutablePropertyReference0Impl

import kotlinx.coroutines.Job

class ReceiverPropertyAccessor(
    flags: Int,
    arg: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    @JvmField val index: Int
) : MutablePropertyReference0Impl(arg, owner, name, signature, flags) {

    /**
     * The name and JVM getter signature passed here describe property 0 only.
     */
    constructor(arg: Any?) : this(
        0,
        arg,
        ClientRequesterProvider::class.java,
        "jClientRequester",
        "getJClientRequester()Lcom/samsung/android/sdk/lockeditor/jplugin/JClientRequester;",
        0
    )

    /**
     * Indices 4, 5 and 6 all address clockFaceChecker. Any index above 6, or a negative one,
     * addresses customFingerPrintJob.
     */
    override fun get(): Any? {
        return when (index) {
            0 -> (receiver as ClientRequesterProvider).jClientRequester
            1 -> (receiver as FloatingButtonIconView).distanceAnimation
            2 -> (receiver as FloatingButtonIconView).springAnimation
            3 -> (receiver as JobController).job
            4 -> (receiver as NewPluginBriraLiaImpl).clockFaceChecker
            5 -> (receiver as NewPluginBriraLiaImpl).clockFaceChecker
            6 -> (receiver as NewPluginBriraLiaImpl).clockFaceChecker
            else -> (receiver as NewPluginBriraLiaImpl).customFingerPrintJob
        }
    }

    /**
     * The new value is cast to the property's type. null is accepted for every index, while a
     * value of the wrong type throws ClassCastException.
     */
    override fun set(p0: Any?) {
        when (index) {
            0 -> (receiver as ClientRequesterProvider).jClientRequester = p0 as JClientRequester?
            1 -> (receiver as FloatingButtonIconView).distanceAnimation = p0 as SpringAnimation?
            2 -> (receiver as FloatingButtonIconView).springAnimation = p0 as SpringAnimation?
            3 -> (receiver as JobController).job = p0 as Job?
            4 -> (receiver as NewPluginBriraLiaImpl).clockFaceChecker = p0 as Job?
            5 -> (receiver as NewPluginBriraLiaImpl).clockFaceChecker = p0 as Job?
            6 -> (receiver as NewPluginBriraLiaImpl).clockFaceChecker = p0 as Job?
            else -> (receiver as NewPluginBriraLiaImpl).customFingerPrintJob = p0 as Job?
        }
    }
}
