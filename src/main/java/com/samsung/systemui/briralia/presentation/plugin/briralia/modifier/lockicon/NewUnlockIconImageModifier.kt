/*
 * Applies the unlock-state icon from the shared lockIcon item to an ImageView. It sets the image
 * from the item's unlock URI and tints it with a colour built from the item colour and the icon's
 * relative vertical position, except when the file comes from the BriraLia file provider. It then
 * shows or hides the view by the item's enabled flag. The uri field remembers the last unlock URI
 * between calls, so permission is requested only when that URI changes.
 */
package com.samsung.systemui.briralia.presentation.plugin.briralia.modifier.lockicon

import android.content.res.ColorStateList
import android.net.Uri
import android.view.View
import android.widget.ImageView

import com.samsung.systemui.briralia.domain.entity.item.LockIconItem
import com.samsung.systemui.briralia.domain.usecase.item.GetColorValue
import com.samsung.systemui.briralia.domain.usecase.item.GetSingleTypeItem
import com.samsung.systemui.briralia.domain.usecase.setting.IsBriraLiaEnabled
import com.samsung.systemui.briralia.domain.usecase.store.IsFileFromBriraLiaFileProvider
import com.samsung.systemui.briralia.domain.usecase.store.RequestUriPermission
import com.samsung.systemui.briralia.presentation.plugin.briralia.modifier.NewAbstractModifier

import javax.inject.Inject
import javax.inject.Provider

import briralia.UpSpecConverter

public class NewUnlockIconImageModifier @Inject constructor(
    isBriraLiaEnabled: IsBriraLiaEnabled,
    private val getSingleTypeItem: GetSingleTypeItem,
    private val requestUriPermission: RequestUriPermission,
    private val isFileFromBriraLiaFileProvider: IsFileFromBriraLiaFileProvider,
    private val getColorValue: GetColorValue,
    private val uiSpecConverter: Provider<@JvmSuppressWildcards UpSpecConverter>,
) : NewAbstractModifier<View>(
    { isBriraLiaEnabled.invoke().value }
) {

    override val tag: String = "NewUnlockIconImageModifier"
    // Starts null, so the first non-null unlock URI triggers a permission request, while a null
    // URI on the first call matches and skips it.
    private var uri: String? = null

    // Yields true only when the item is a LockIconItem and the layout is an ImageView; otherwise
    // it returns false and leaves the view unchanged.
    override fun action(layout: View): Boolean {
        return (getSingleTypeItem.invoke("lockIcon") as? LockIconItem)?.let {
                item -> (layout as? ImageView)?.also {
                    // Passes false as the second argument, where NewLockIconImageModifier passes
                    // true for the lock URI.
                    if (uri != item.unlockIconUri) {
                        requestUriPermission.updateLockIconImage(item.unlockIconUri, false)
                        uri = item.unlockIconUri
                    }
                    // A null unlock URI skips setImageURI, so the view keeps whatever image it
                    // already had.
                    item.unlockIconUri?.also { uri ->
                        it.setImageURI(Uri.parse(uri))
                    }

                    // Falls back to 0 when getTop(item) is null.
                    val relativeHeight = uiSpecConverter.get().withValue { it.run { getTop(item)?.div(getRootSize().height) ?: 0F } }

                    // Only images from outside the BriraLia file provider get the item-colour
                    // tint; provider files keep their colours.
                    it.imageTintList = if (isFileFromBriraLiaFileProvider.invoke(item.unlockIconUri).not()) {
                        // relativeHeight is getTop divided by the root height; for example, a top
                        // of 540 in a 2160 root gives 0.25.
                        ColorStateList.valueOf(getColorValue.colorValue(relativeHeight, item.color))
                    } else null
                    // INVISIBLE rather than GONE keeps the icon's layout space while the item is
                    // disabled.
                    it.visibility = if (item.isEnabled) View.VISIBLE else View.INVISIBLE
                } != null
            } == true
    }
}
