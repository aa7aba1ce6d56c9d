/*
 * Runs when the animation asset finishes loading; until then the player has no composition. The
 * modifier re-evaluates visibility only after the composition and the loop count are in place.
 */
package briralia

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieListener
import com.samsung.systemui.briralia.presentation.plugin.briralia.modifier.punchhole.NewPunchHoleModifier

/**
 * The punch hole player's asset loaded: the player takes the composition, repeats it without end
 * and is shown or hidden again as the modifier's state says.
 */
class CompositionListener(
    val player: LottieAnimationView,
    val modifier: NewPunchHoleModifier,
) : LottieListener<LottieComposition> {
    override fun onResult(result: LottieComposition) {
        player.setComposition(result)
        player.repeatCount = LottieDrawable.INFINITE
        modifier.updateVisibility(player)
    }
}
