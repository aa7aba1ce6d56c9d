/*
 * Either kind animates both axes back to scale 1 over 250 milliseconds, starting from whatever
 * scale the button has when the action runs.
 */
package briralia

/**
 * The end action of the expandable shortcut button's scale animation: the button, shrunk (kind
 * 1, while expanded) or grown (kind 0) with its new image, scales back to its own size.
 */
class ShortcutScaleEndAction(private val button: ExpandableImageView, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            1 -> button.animate().scaleX(1f).scaleY(1f).setDuration(250).start()
            else -> button.animate().scaleX(1f).scaleY(1f).setDuration(250).start()
        }
    }
}
