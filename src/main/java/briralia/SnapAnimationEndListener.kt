package briralia

import android.animation.AnimatorListenerAdapter

/**
 * The end listener that the floating button adds to its snap animator while that runs: the
 * button stays where the drag left it, so the end of the snap asks for nothing more.
 */
class SnapAnimationEndListener : AnimatorListenerAdapter()
