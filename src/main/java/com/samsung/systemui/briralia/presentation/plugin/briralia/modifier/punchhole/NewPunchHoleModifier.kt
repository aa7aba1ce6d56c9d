/*
 * Holds the dependencies and the player instances shared by the punch-hole start and stop
 * modifiers. PunchHoleViewFactory creates two players lazily: one for views whose tag mentions
 * "bouncer" and one for all other views, and getPlayer picks between them. startPlayer and
 * stopPlayer are built eagerly, each with its own enable check, and they call back into this
 * object for items, colors, context and visibility. updateVisibility shows the animation only
 * while the keyguard is showing and not occluded and the actual AOD state is true.
 */
package com.samsung.systemui.briralia.presentation.plugin.briralia.modifier.punchhole

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.airbnb.lottie.LottieAnimationView
import com.samsung.systemui.briralia.domain.usecase.env.GetActualAodState
import com.samsung.systemui.briralia.domain.usecase.item.GetColorValue
import com.samsung.systemui.briralia.domain.usecase.item.GetSingleTypeItem
import com.samsung.systemui.briralia.domain.usecase.setting.IsBriraLiaEnabled

import javax.inject.Inject
import javax.inject.Provider

import briralia.AodPreferences
import briralia.AodStateRepositoryImpl
import briralia.LazyBlockInvoker
import briralia.LockStateRepository
import briralia.PunchHoleViewFactory
import briralia.TagProvider

class NewPunchHoleModifier @Inject constructor(
  val context: Provider<Context>,
  val isBriraLiaEnabled: IsBriraLiaEnabled,
  val getSingleTypeItem: GetSingleTypeItem,
  val getActualAodState: GetActualAodState,
  val isKeyguardShowingAndNotOccluded: Provider<AodPreferences>,
  val isFaceOptionEnabled: Provider<LockStateRepository>,
  val getColorValue: GetColorValue,
  val uiSpecConverter: Provider<LazyBlockInvoker>,
) : TagProvider {

  private val defaultPlayer by lazy(PunchHoleViewFactory(this, 0))
  private val bouncerPlayer by lazy(PunchHoleViewFactory(this, 1))
  @Suppress("UNCHECKED_CAST")
  val startPlayer: StartPlayerModifier = StartPlayerModifier(this, PunchHoleViewFactory(this, 2) as () -> Boolean)
  @Suppress("UNCHECKED_CAST")
  val stopPlayer: StopPlayerModifier = StopPlayerModifier(this, PunchHoleViewFactory(this, 3) as () -> Boolean)
  /**
   * The face-biometric check runs after the visibility is written, so it sees the value just set;
   * a hidden view is never played from here.
   */
  fun updateVisibility(punchHoleAnimView: LottieAnimationView) {
    punchHoleAnimView.visibility = if (
      isKeyguardShowingAndNotOccluded.get().isKeyguardShowingAndNotOccluded()
      && (getActualAodState.repositoryProvider.get() as AodStateRepositoryImpl).actualAodState.value.value
    ) {
      View.VISIBLE
    } else {
      View.INVISIBLE
    }
    if (isFaceOptionEnabled.get().isFaceBiometricOn()
      && punchHoleAnimView.visibility == View.VISIBLE
    ) {
      punchHoleAnimView.playAnimation()
    }
  }

  companion object {
    // Views tagged as bouncer get their own player instance
    fun getPlayer(modifier: NewPunchHoleModifier, view: ViewGroup): LottieAnimationView {
      // A null tag yields null, which is not equal to true, so untagged views get the default
      // player.
      val isGoLock = view.tag?.toString()?.contains("bouncer") == true
      return if (isGoLock) {
        modifier.bouncerPlayer as LottieAnimationView
      } else {
        modifier.defaultPlayer as LottieAnimationView
      }      
    }
  }

  override val tag: String get() {
    return "NewPunchHoleModifier"
  }

}
