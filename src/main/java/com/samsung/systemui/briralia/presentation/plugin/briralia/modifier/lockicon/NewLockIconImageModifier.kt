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

/**
 * Applies the lock-state icon image, tint and visibility to an ImageView; runs only while the
 * constructor lambda reports BriraLia enabled.
 */
public class NewLockIconImageModifier @Inject constructor(
    isBriraLiaEnabled: IsBriraLiaEnabled,
    private val getSingleTypeItem: GetSingleTypeItem,
    private val requestUriPermission: RequestUriPermission,
    private val isFileFromBriraLiaFileProvider: IsFileFromBriraLiaFileProvider,
    private val getColorValue: GetColorValue,
    private val uiSpecConverter: Provider<@JvmSuppressWildcards UpSpecConverter>,
) : NewAbstractModifier<View>(
    { isBriraLiaEnabled.invoke().value }
) {

    override val tag: String = "NewLockIconImageModifier"

    // The lock icon is always rendered as the secure variant
    private val item get() = (getSingleTypeItem.invoke("lockIcon") as? LockIconItem)?.copyLockIconAs {
        isSecure = true
    }

    // Last URI passed to updateLockIconImage, so permission is requested once per change rather
    // than on every action call.
    private var uri: String? = null

    override fun action(layout: View): Boolean {
        return item?.let {
            item -> (layout as? ImageView)?.also {
                // Compared against the cached value, so a switch to null also triggers a request
                // and then clears the cache.
                if (uri != item.lockIconUri) {
                    requestUriPermission.updateLockIconImage(item.lockIconUri, true)
                    uri = item.lockIconUri
                }
                // Reads the cached field, which by now equals item.lockIconUri; a null URI leaves
                // the previous image in place.
                uri?.also { uri ->
                    it.setImageURI(Uri.parse(uri))
                }

                // Falls back to 0 when getTop(item) is null, so the colour lookup always gets a
                // number.
                val relativeHeight = uiSpecConverter.get().withValue { box -> box.getTop(item)?.div(box.getRootSize().height) ?: 0F } as Float
                // Files from the BriraLia file provider keep their own colours; any other source
                // is tinted with the item colour.
                it.imageTintList = if (isFileFromBriraLiaFileProvider.invoke(uri).not()) {
                    ColorStateList.valueOf(getColorValue.colorValue(relativeHeight, item.color))
                } else null
                // INVISIBLE rather than GONE keeps the view's space in the layout when disabled.
                it.visibility = if (item.isEnabled) View.VISIBLE else View.INVISIBLE
            } != null
        } == true
    }
}
