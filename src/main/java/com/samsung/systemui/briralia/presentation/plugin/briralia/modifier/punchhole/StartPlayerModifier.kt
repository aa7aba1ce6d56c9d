/*
 * Attaches the shared punch-hole Lottie player to a ViewGroup, colors it and starts loading its
 * asset. GetColorValue computes the color from the item's color and from the item's top position
 * as a fraction of the root height. A COLOR_FILTER callback on every key path applies that color.
 * The composition loads asynchronously from the app assets and is handed to CompositionListener,
 * while visibility and playback are set right away.
 */
package com.samsung.systemui.briralia.presentation.plugin.briralia.modifier.punchhole

import android.view.View
import android.view.ViewGroup

import com.samsung.android.sdk.aodservice.conv.ConvertBox
import com.samsung.systemui.briralia.domain.entity.item.PunchHoleItem
import com.samsung.systemui.briralia.domain.usecase.item.GetColorValue
import com.samsung.systemui.briralia.domain.usecase.item.GetSingleTypeItem
import com.samsung.systemui.briralia.presentation.plugin.briralia.modifier.NewAbstractModifier

import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath

import briralia.CommonUtils
import briralia.ComposeHelpers
import briralia.CompositionListener
import briralia.DelegateAdapter

class StartPlayerModifier(
  private val modifier: NewPunchHoleModifier,
  modifierCheck: () -> Boolean,
) : NewAbstractModifier<View>(modifierCheck) {
  override val tag: String get() {
    return "StartPlayer"
  }

  companion object {
    /**
     * Divides the item's top by the root height: a top of 120 in a root 2400 high gives 0.05, and
     * a missing top gives 0 instead of failing.
     */
    private fun getRelativeHeight(item: PunchHoleItem, converter: ConvertBox): Float {
      val itemHeight = converter.getTop(item) ?: return 0f
      return itemHeight / converter.getRootSize().height
    }
  }

  override fun action(view: View): Boolean {
    // Only a ViewGroup can host the player, so other views are skipped.
    if (view !is ViewGroup) return false
    val item = modifier.getSingleTypeItem("punchHole") as? PunchHoleItem ?: return false
    val relativeHeight = modifier.uiSpecConverter.get().withValue { getRelativeHeight(item, it) }
    val asset = item.jsonFileName

    val faceOptionEnabledColor = modifier.getColorValue.colorValue(
      relativeHeight,
      item.color,
    )

    val currentPlayer = NewPunchHoleModifier.getPlayer(modifier, view)
    // The player is moved only when it sits under a different parent, because addView throws for a
    // view that already has a parent.
    if (view != currentPlayer.parent) {
      with(CommonUtils) { currentPlayer.removeFromParent() }
      view.addView(currentPlayer)
    }
    currentPlayer.addValueCallback(
      KeyPath("**"),
      LottieProperty.COLOR_FILTER,
      DelegateAdapter(faceOptionEnabledColor, 5),
    )


    val context = modifier.context.get()
    val cacheKey = ComposeHelpers.concat("asset_", asset)
    LottieCompositionFactory.fromAsset(context.applicationContext, asset, cacheKey)
      .addListener(CompositionListener(currentPlayer, modifier))

    // The player is made VISIBLE, then the computed visibility is applied, and the animation
    // starts only when the player stays shown.
    currentPlayer.visibility = View.VISIBLE
    modifier.updateVisibility(currentPlayer)
    if (currentPlayer.visibility == View.VISIBLE) {
      currentPlayer.playAnimation()
    }
    return false
  }

}
