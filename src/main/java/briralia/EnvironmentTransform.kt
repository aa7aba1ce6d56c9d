/*
 * Called as a two-argument suspend lambda with the previous and current value. The body reads both
 * as floats, and the previous one is null on the first emission.
 */
package briralia

import com.samsung.systemui.briralia.domain.entity.Brightness

/**
 * Maps an environment value against the one before it; 3 turns the doze amount (0 awake, 1 fully
 * dozing) into the brightness the items show: light or dark when settled, else the way it moves.
 */
class EnvironmentTransform(val kind: Int) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(previous: Any?, current: Any?): Any? {
        val amount = current as Float
        val last = previous as Float?
        return when {
            amount == 0.0f -> Brightness.Light
            amount == 1.0f -> Brightness.Dark
            // From 0.4 to 0.7 gives GoingToDark and from 0.7 to 0.4 gives GoingToLight. With no
            // previous value a partial amount counts as going dark, and an unchanged amount falls
            // to GoingToLight.
            last == null || amount > last -> Brightness.GoingToDark
            else -> Brightness.GoingToLight
        }
    }
}
