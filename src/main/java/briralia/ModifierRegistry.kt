/*
 * Resolves a modifier id string to a lazily provided modifier, or to null when no modifier
 * applies.
 */
package briralia

import com.samsung.systemui.briralia.presentation.plugin.briralia.modifier.NewModifier

import dagger.Lazy

class ModifierRegistry(
    val lockIconModifier: Lazy<NewModifier<*>>,
    val lockIconImgModifier: Lazy<NewModifier<*>>,
    val unlockIconImgModifier: Lazy<NewModifier<*>>,
    val helpTextModifier: Lazy<NewModifier<*>>,
    val punchHoleModifier: Lazy<NewModifier<*>>
) {

    /**
     * Both help text ids share one modifier, and the listed ids and any unknown id give null;
     * Lazy.get() creates a modifier only when it is first requested.
     */
    fun getModifier(name: String): NewModifier<*>? =
        when (name) {
            // Known ids that have no modifier here
            "lockIconVisibility", "clockViewParent", "punchHoleVIPlay", "punchHoleVIStop", "lockIconAlpha",
            "lockIconColor", "UpdatelifestyleColor", "UpdatelifestyleScale", "UpdateNIOColor", "UpdateNIOScale",
            "animationStarting" -> null

            "unlockIconDrawable" -> unlockIconImgModifier.get()
            "lockIconDrawable" -> lockIconImgModifier.get()
            "UpdatehelptextColor", "UpdatehelptextScale" -> helpTextModifier.get()
            else -> null
        }
}
