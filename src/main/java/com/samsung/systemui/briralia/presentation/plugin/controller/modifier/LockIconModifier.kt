/*
 * Drives the lock icon view on the lock screen from the LockIcon component looked up for the
 * screen type and the Lockscreen display in the current orientation. The visibility and alpha
 * modifiers copy those properties onto any View, with GONE turned into INVISIBLE. The lock and
 * unlock drawable modifiers share the companion flag enabled. Each one's accept sets the flag to
 * its own side, and each one's modify returns early unless the flag matches that side, so only the
 * one accepted last redraws. A drawable is either loaded from a custom URI with Glide and left
 * untinted, or picked from LockIconDrawables by index and tinted with the component color.
 */
package com.samsung.systemui.briralia.presentation.plugin.controller.modifier

import android.content.Context
import android.content.res.ColorStateList
import android.net.Uri
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.samsung.systemui.briralia.R
import com.samsung.systemui.briralia.domain.entity.ComponentType
import com.samsung.systemui.briralia.domain.entity.DisplayType
import com.samsung.systemui.briralia.domain.entity.OrientationType
import com.samsung.systemui.briralia.domain.entity.ScreenType
import com.samsung.systemui.briralia.domain.entity.UIComponent
import com.samsung.systemui.briralia.domain.plugin.usecase.GetColorPluginUsecase
import com.samsung.systemui.briralia.domain.plugin.usecase.GetUIComponentPluginUsecase

import icons.LockIconDrawables

import javax.inject.Inject

import briralia.BriraLiaUtils

abstract class LockIconModifier {
    /**
     * Because it lives in a companion object, the flag is one value shared by every instance of
     * both drawable modifiers. It is written only in the two accept overrides and read in both
     * modify methods.
     */
    companion object {
        // true after the lock icon drawable modifier was applied, false after the unlock one
        @JvmStatic
        var enabled = true
    }

    class VisibilityModifier @Inject constructor(
        private val getUIComponentPluginUsecase: GetUIComponentPluginUsecase
    ) : AbstractModifier<View>(
        key = "lockIconVisibility",
        withVibrateFeedback = false
    ) {

        override val tag: String = "LockIconVisibilityModifier"

        override fun modify(
            lockIconView: View?,
            screenType: ScreenType,
            orientationType: OrientationType
        ) {
            // A null lookup result means no LockIcon is set up for this screen and orientation, so
            // only a warning is logged and the view is left as it is.
            val lockIcon = getUIComponentPluginUsecase.getUIComponent(
                screenType,
                ComponentType.LockIcon,
                DisplayType.get(DisplayType.State.Lockscreen, orientationType)
            ) as UIComponent.LockIcon?

            if (lockIcon == null) {
                BriraLiaUtils.w(this, "No component $screenType, $orientationType")
                return
            }

            // A null view is skipped. GONE becomes INVISIBLE so the icon keeps its layout space,
            // while VISIBLE and INVISIBLE pass through unchanged.
            lockIconView?.visibility =
                if (lockIcon.visibility == View.GONE) View.INVISIBLE else lockIcon.visibility
        }
    }

    class AlphaModifier @Inject constructor(
        private val getUIComponentPluginUsecase: GetUIComponentPluginUsecase
    ) : AbstractModifier<View>(
        key = "lockIconAlpha",
        withVibrateFeedback = false
    ) {

        override val tag: String = "LockIconAlphaModifier"

        override fun modify(
            lockIconView: View?,
            screenType: ScreenType,
            orientationType: OrientationType
        ) {
            val lockIcon = getUIComponentPluginUsecase.getUIComponent(
                screenType,
                ComponentType.LockIcon,
                DisplayType.get(DisplayType.State.Lockscreen, orientationType)
            ) as UIComponent.LockIcon?

            if (lockIcon == null) {
                BriraLiaUtils.w(this, "No component $screenType, $orientationType")
                return
            }

            // Copies the component alpha as it is; a null view is skipped.
            lockIconView?.alpha = lockIcon.alpha
        }
    }

    class LockIconDrawableModifier @Inject constructor(
        private val systemUiContext: Context,
        private val getUIComponentPluginUsecase: GetUIComponentPluginUsecase,
        private val getColorPluginUsecase: GetColorPluginUsecase
    ) : AbstractModifier<ImageView>(
        key = "lockIconDrawable",
        withVibrateFeedback = false
    ) {
        override val tag: String = "LockIconDrawableModifier"

        /**
         * A view that differs by identity from cache has its lockscreen_preview_view_id tag
         * cleared before use. The flag is set before super.accept, so any modify reached after
         * this point sees the lock side as active.
         */
        override fun accept(t: ImageView) {
            if (cache !== t) {
                t.setTag(R.id.lockscreen_preview_view_id, null)
            }
            enabled = true
            super.accept(t)
        }

        override fun modify(
            lockIconView: ImageView?,
            screenType: ScreenType,
            orientationType: OrientationType
        ) {
            // Returns when the unlock modifier's accept ran last, which leaves the unlock drawable
            // in place.
            if (enabled.not()) {
                BriraLiaUtils.i(this, "skip lock icon drawable update")
                return
            }
            if (lockIconView == null) {
                return
            }
            val lockIcon = getUIComponentPluginUsecase.getUIComponent(
                screenType,
                ComponentType.LockIcon,
                DisplayType.get(DisplayType.State.Lockscreen, orientationType)
            ) as UIComponent.LockIcon?

            if (lockIcon == null) {
                BriraLiaUtils.w(this, "No component $screenType, $orientationType")
                return
            }

            // Index 5 takes the custom-URI path. Glide loads the image into the view, and the tint
            // is cleared so the loaded image keeps its own colors.
            if (lockIcon.lockIconDrawableIndex == 5) {
                val customIcon = lockIcon.customLockIconUri
                val iconUri: Uri = Uri.parse(customIcon)
                BriraLiaUtils.i(this, "update lock icon drawable")
                Glide.with(systemUiContext).load(iconUri).into(lockIconView)
                lockIconView.imageTintList = null
            } else {
                // Index 0 keeps whatever drawable the view already shows, but the component color
                // tint is still applied below. Any other index swaps in the lock drawable for that
                // index.
                if (lockIcon.lockIconDrawableIndex != 0) {
                    lockIconView.setImageDrawable(
                        LockIconDrawables.getLockIconDrawable(context, lockIcon.lockIconDrawableIndex)
                    )
                }
                val color = getColorPluginUsecase.getColor(lockIcon)
                lockIconView.imageTintList = ColorStateList.valueOf(color)
            }
        }
    }

    class UnlockIconDrawableModifier @Inject constructor(
        private val systemUiContext: Context,
        private val getUIComponentPluginUsecase: GetUIComponentPluginUsecase,
        private val getColorPluginUsecase: GetColorPluginUsecase
    ) : AbstractModifier<ImageView>(
        key = "unlockIconDrawable",
        withVibrateFeedback = false
    ) {
        override val tag: String = "UnLockIconDrawableModifier"

        /**
         * Mirrors the lock side: it clears the preview tag for a new view and sets the shared flag
         * to false. That makes LockIconDrawableModifier skip its updates until its own accept runs
         * again.
         */
        override fun accept(t: ImageView) {
            if (cache !== t) {
                t.setTag(R.id.lockscreen_preview_view_id, null)
            }
            enabled = false
            super.accept(t)
        }

        override fun modify(
            lockIconView: ImageView?,
            screenType: ScreenType,
            orientationType: OrientationType
        ) {
            // Proceeds only while the shared flag is false.
            if (enabled) {
                BriraLiaUtils.i(this, "skip unlock icon drawable update")
                return
            }
            if (lockIconView == null) {
                return
            }
            val lockIcon = getUIComponentPluginUsecase.getUIComponent(
                screenType,
                ComponentType.LockIcon,
                DisplayType.get(DisplayType.State.Lockscreen, orientationType)
            ) as UIComponent.LockIcon?

            if (lockIcon == null) {
                BriraLiaUtils.w(this, "No component $screenType, $orientationType")
                return
            }

            // Uses the same branching as the lock modifier, but with customUnlockIconUri and
            // getUnlockIconDrawable for the same index values.
            if (lockIcon.lockIconDrawableIndex == 5) {
                val customIcon = lockIcon.customUnlockIconUri
                val iconUri: Uri = Uri.parse(customIcon)
                BriraLiaUtils.i(this, "update unlock icon drawable")
                Glide.with(systemUiContext).load(iconUri).into(lockIconView)
                lockIconView.imageTintList = null
            } else {
                if (lockIcon.lockIconDrawableIndex != 0) {
                    lockIconView.setImageDrawable(
                        LockIconDrawables.getUnlockIconDrawable(context, lockIcon.lockIconDrawableIndex)
                    )
                }
                val color = getColorPluginUsecase.getColor(lockIcon)
                lockIconView.imageTintList = ColorStateList.valueOf(color)
            }
        }
    }

    class ColorModifier @Inject constructor(
        private val getUIComponentPluginUsecase: GetUIComponentPluginUsecase
    ) : AbstractModifier<ImageView>(
        key = "lockIconColor"
    ) {

        override val tag: String = "LockIconColorModifier"

        override fun modify(
            lockIconView: ImageView?,
            screenType: ScreenType,
            orientationType: OrientationType
        ) {
        }
    }
}
