/*
 * Pauses the player that getPlayer picks for the given ViewGroup and hides it, leaving it attached
 * to its parent. Non-group views are ignored, and false is always returned.
 */
package com.samsung.systemui.briralia.presentation.plugin.briralia.modifier.punchhole

import android.view.View
import android.view.ViewGroup

import com.samsung.systemui.briralia.presentation.plugin.briralia.modifier.NewAbstractModifier

class StopPlayerModifier(
  private val modifier: NewPunchHoleModifier,
  modifierCheck: () -> Boolean,
) : NewAbstractModifier<View>(modifierCheck) {
  override val tag: String get() {
    return "StopPlayer"
  }

  override fun action(view: View): Boolean {
    if (view !is ViewGroup) return false
    val currentPlayer = NewPunchHoleModifier.getPlayer(modifier, view)
    currentPlayer.pauseAnimation()
    currentPlayer.visibility = View.INVISIBLE
    return false
  }

}
