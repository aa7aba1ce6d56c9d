/*
 * Recolors a view when the single item looked up under "contact_information" is a
 * ContactInformation: a TextView gets red text and an ImageView gets a green image tint. The
 * enable check passed to NewAbstractModifier calls IsBriraLiaEnabled and reads its value each time
 * the lambda runs. action returns false on every path.
 */
package com.samsung.systemui.briralia.presentation.plugin.briralia.modifier.nio

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.samsung.android.sdk.aodservice.entities.item.ContactInformation
import com.samsung.systemui.briralia.domain.usecase.item.GetSingleTypeItem
import com.samsung.systemui.briralia.domain.usecase.setting.IsBriraLiaEnabled
import com.samsung.systemui.briralia.presentation.plugin.briralia.modifier.NewAbstractModifier

import javax.inject.Inject

class NewNotificationIconOnlyModifier @Inject constructor(
  isBriraLiaEnabled: IsBriraLiaEnabled,
  private val getSingleTypeItem: GetSingleTypeItem,
) : NewAbstractModifier<View>(
  { isBriraLiaEnabled.invoke().value }
) {
  override val tag = "NewHelpTextModifier"


  override fun action(view: View): Boolean {
    val item = getSingleTypeItem("contact_information")
    // Any other item type, or no item at all, leaves the view untouched.
    if (item is ContactInformation) {
      if (view is TextView) {
        updateTextView(view)
      } else if (view is ImageView) {
        updateImageView(view)
      }

    }
    return false
  }

  private fun updateImageView(view: ImageView) {
    view.imageTintList = ColorStateList.valueOf(Color.GREEN)
  }

  private fun updateTextView(view: TextView) {
    view.setTextColor(Color.RED)
  }

}
