/*
 * Forwards each requester call to whatever jClientRequesterProvider yields at the moment of the
 * call, so the wrapper can be handed out before the real requester exists and can outlive it. Each
 * method casts the provided value to a nullable JClientRequester, delegates when one is present,
 * and otherwise writes a debug line under tag instead of failing. The provider is asked again on
 * every call and nothing is cached, so a requester that appears or goes away between calls takes
 * effect at once.
 */
package briralia

import android.content.Intent
import android.view.View
import com.samsung.android.sdk.aodservice.entities.signature.ItemID
import com.samsung.android.sdk.lockeditor.jplugin.JClientRequester
import com.samsung.android.sdk.lockeditor.support.core.HasTag
import com.samsung.android.sdk.lockeditor.support.core.debug
import java.util.function.Consumer

/**
 * The provider may return null; a non-null value that is not a JClientRequester makes the cast in
 * every method throw ClassCastException.
 */
class ClientRequestWrapper(val jClientRequesterProvider: () -> Any?) : JClientRequester,
    HasTag {

    override fun enableAndMode(enabled: Boolean) {

        with(jClientRequesterProvider() as JClientRequester?) {
            // The elvis branch runs only when there is no requester, because the delegated call
            // returns Unit and is never null.
            this?.enableAndMode(enabled) ?: this@ClientRequestWrapper.debug("enableAndMode: no requester")
        }

    }

    /**
     * Used by debug as the log tag for every missing-requester message.
     */
    override val tag: String get() = "ClientRequestWrapper"

    override fun getVersion(): Long {
        return with(jClientRequesterProvider() as JClientRequester?) {
            // With no requester the version reads as 0L, which callers cannot tell apart from a
            // requester that itself reports 0.
            this?.version ?: run {
                this@ClientRequestWrapper.debug("getVersion: no requester")
                0L
            }
        }
    }

    override fun hidePanel() {
        with(jClientRequesterProvider() as JClientRequester?) {
            this?.hidePanel() ?: this@ClientRequestWrapper.debug("hidePanel: no requester")
        }
    }

    override fun launchActivity(intent: Intent, callback: JClientRequester.ActivityResultCallback?) {
        with(jClientRequesterProvider() as JClientRequester?) {
            this?.launchActivity(intent, callback) ?: this@ClientRequestWrapper.debug("launchActivity: no requester")
        }
    }

    override fun requestItemFocus(id: ItemID) {
        with(jClientRequesterProvider() as JClientRequester?) {
            this?.requestItemFocus(id) ?: this@ClientRequestWrapper.debug("requestItemFocus: no requester or jRequester")
        }
    }

    override fun showColorPicker(
        recentColors: List<*>,
        callback: JClientRequester.ColorPickerCallback?
    ) {
        with(jClientRequesterProvider() as JClientRequester?) {
            this?.showColorPicker(recentColors, callback) ?: this@ClientRequestWrapper.debug("showColorPicker: no requester")
        }
    }

    /**
     * The two showPanel overloads differ only in where the Boolean flag sits; each passes its
     * arguments in the same order to the matching overload, and both log the same message when
     * there is no requester.
     */
    override fun showPanel(panelView: View, view: View?, view1: View?, firstInteger: Int?, secondInteger: Int?, flag: Boolean, state: JClientRequester.PanelState?) {
        with(jClientRequesterProvider() as JClientRequester?) {
            this?.showPanel(panelView,view,view1,firstInteger,secondInteger,flag,state) ?: this@ClientRequestWrapper.debug("showPanel(j): no requester")
        }
    }

    override fun withInstance(key: String, block: Consumer<*>) {
        with(jClientRequesterProvider() as JClientRequester?) {
            this?.withInstance(key,block) ?: this@ClientRequestWrapper.debug("withInstance: no requester")
        }
    }

    override fun showPanel(panelView: View, flag: Boolean, view: View?, view1: View?, firstInteger: Int?, secondInteger: Int?, secondFlag: Boolean, state: JClientRequester.PanelState?) {
        with(jClientRequesterProvider() as JClientRequester?) {
            this?.showPanel(panelView,flag,view,view1,firstInteger,secondInteger,secondFlag,state) ?: this@ClientRequestWrapper.debug("showPanel(j): no requester")
        }
    }

}
