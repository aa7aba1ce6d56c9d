/*
 * Declares a modifier that receives a View and changes nothing on it. Its action reports success
 * for every layout, and the base class gets a lambda that reads the BriraLia enabled setting.
 */
package com.samsung.systemui.briralia.presentation.plugin.briralia.modifier.lockicon

import android.view.View

import com.samsung.systemui.briralia.domain.usecase.item.GetSingleTypeItem
import com.samsung.systemui.briralia.domain.usecase.setting.IsBriraLiaEnabled
import com.samsung.systemui.briralia.domain.usecase.store.IsFileFromBriraLiaFileProvider
import com.samsung.systemui.briralia.presentation.plugin.briralia.modifier.NewAbstractModifier

import javax.inject.Inject
import javax.inject.Provider

import briralia.UpSpecConverter

@Deprecated("no use")
public class NewLockIconModifier @Inject constructor(
    isBriraLiaEnabled: IsBriraLiaEnabled,
    private val getSingleTypeItem: GetSingleTypeItem,
    private val isFileFromBriraLiaFileProvider: IsFileFromBriraLiaFileProvider,
    private val uiSpecConverter: Provider<@JvmSuppressWildcards UpSpecConverter>,
) : NewAbstractModifier<View>({ isBriraLiaEnabled.invoke().value }) {

    override val tag: String = "NewLockIconModifier"

    // Returns true for any view, ImageView or not, without touching it.
    override fun action(layout: View): Boolean {
        return true
    }
}
