/*
 * Styles the "contact_information" help text from its item whenever the base class finds BriraLia
 * enabled. The text color comes from the item color together with the item's height ratio within
 * the converter's box. Alpha and visibility are copied from the item.
 */
package com.samsung.systemui.briralia.presentation.plugin.briralia.modifier.helptext

import android.view.View
import android.widget.TextView
import com.samsung.systemui.briralia.domain.entity.ShadowStyleV3
import com.samsung.systemui.briralia.domain.entity.item.HelpTextItem
import com.samsung.systemui.briralia.domain.usecase.item.GetColorValue
import com.samsung.systemui.briralia.domain.usecase.item.GetSingleTypeItem
import com.samsung.systemui.briralia.domain.usecase.setting.IsBriraLiaEnabled
import com.samsung.systemui.briralia.presentation.plugin.briralia.modifier.NewAbstractModifier
import javax.inject.Inject
import javax.inject.Provider
import briralia.LazyBlockInvoker

class NewHelpTextModifier @Inject constructor(
    isBriraLiaEnabled: IsBriraLiaEnabled,
    private val getSingleTypeItem: GetSingleTypeItem,
    private val getColorValue: GetColorValue,
    private val uiSpecConverter: Provider<LazyBlockInvoker>

) : NewAbstractModifier<View>({
    /**
     * This lambda is the base class's enabled check, so the setting is read again on every apply.
     */
    isBriraLiaEnabled.invoke().value
}) {

    override val tag: String = "NewHelpTextModifier"

    private fun setTextStyle(
        v: TextView,
        alpha: Float,
        color: Int,
        shadowStyle: ShadowStyleV3
    ) {
        v.alpha = alpha
        v.setTextColor(color)
        v.setShadowLayer(
            shadowStyle.shadowRadius,
            shadowStyle.shadowDx,
            shadowStyle.shadowDy,
            shadowStyle.shadowColor
        )
    }

    // Returns false, leaving the view unchanged, when the item is not a HelpTextItem or the view
    // is not a TextView. The item lookup runs before the view check.
    override fun action(view: View): Boolean {

        val singleHelpTextItem = getSingleTypeItem.invoke("contact_information")
                as? HelpTextItem ?: return false

        val v = view as? TextView ?: return false

        // Item height relative to the converter's box height, 1 if unknown
        val height = uiSpecConverter.get().withValue { it.run {
            // For example, an item 200 high in a 1000-high box gives 0.2, and that ratio is what
            // colorValue gets.
            getTop(singleHelpTextItem)?.div(getRootSize().height) ?: 1f
        } }

        // The ratio computed above goes to colorValue together with the item's own color.
        v.setTextColor(
            getColorValue.colorValue(
                height,
                singleHelpTextItem.color
            )
        )
        v.alpha = singleHelpTextItem.alpha

        // A disabled item is hidden with GONE, so it takes up no layout space.
        v.visibility = if (singleHelpTextItem.isEnabled) View.VISIBLE else View.GONE
        // True marks the view as styled, and the base class passes it on as apply's result.
        return true
    }
}
