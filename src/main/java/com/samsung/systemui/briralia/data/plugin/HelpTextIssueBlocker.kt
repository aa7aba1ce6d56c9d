/*
 * Resets the text size of a host indication view and removes a host help-text callback, reaching
 * both through reflection. applyFontRollback stores the view it is given, so reapplyFontRollback
 * can repeat the reset on that view until clearView drops it. The reflected field and method are
 * looked up on first use and then cached. Failures in either reflective step are logged and
 * swallowed.
 */
package com.samsung.systemui.briralia.data.plugin

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.samsung.systemui.briralia.R
import briralia.BriraLiaUtils
import briralia.TagProvider
import com.samsung.systemui.splugins.briralia.PluginBriraLia
import java.lang.reflect.Field
import java.lang.reflect.Method
import kotlin.math.max
import kotlin.math.min

class HelpTextIssueBlocker(
    private val context: Context,
    private val pluginCallback: PluginBriraLia.PluginBriraLiaCallback
) : TagProvider {

    override val tag: String = "HelpTextIssueBlocker"

    private var view: View? = null

    // Internal text size field of the indication view, looked up by reflection.
    private val fontSizeField: Field by lazy {
        // Takes the class of the view stored when first read; getDeclaredField sees only fields
        // declared on that exact class, not inherited ones.
        requireNotNull(view).javaClass.getDeclaredField("mTextSize")
    }
    private val unregisterMethod: Method by lazy {
        pluginCallback.javaClass.getMethod("unRegisterHelpTextCallback", String::class.java)
    }

    fun clearView() {
        view = null
    }

    fun reapplyFontRollback() {
        view?.let { applyFontRollback(it) }
    }

    fun applyFontRollback(view: View) {
        BriraLiaUtils.log(this, "rollbackFontSize")
        BriraLiaUtils.log(this, "rollbackInternalFieldFontSize")

        // Must be assigned before fontSizeField is read, because its lazy initializer reads this
        // property and requires it to be non-null.
        this.view = view
        try {
            val field = fontSizeField
            field.isAccessible = true
            // Stores the dimension divided by density, so a 36px dimension at density 3 writes 12
            // into the field.
            field.set(
                view,
                context.resources.getDimension(R.dimen.keyguard_indication_text_size)
                        / context.resources.displayMetrics.density
            )
        } catch (e: Exception) {
            BriraLiaUtils.logError(this, "Failed to rollback internal field font size ${e.message}")
        }

        if (view is TextView) {
            val fontScale = context.resources.configuration.fontScale
            val textSize = context.resources.getDimension(R.dimen.keyguard_indication_text_size)
            // The font scale is clamped to 1..1.2: 0.85 gives 1 and 1.5 gives 1.2, so a 36px
            // dimension ends up between 36px and 43.2px.
            val rollbackFontScale = max(1f, min(1.2f, fontScale))
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, rollbackFontScale * textSize)
        }
    }

    fun unregisterHelpTextCallback() {
        try {
            BriraLiaUtils.log(this, "unregisterHelpTextCallback")
            unregisterMethod.invoke(pluginCallback, "KeyguardSecIndicationController")
        } catch (e: Exception) {
            BriraLiaUtils.logError(this, "Failed to unregister help text callback ${e.message}")
        }
    }

}
