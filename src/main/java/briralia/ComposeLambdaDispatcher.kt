/*
 * Acts as one function object whose switchId picks what it does to its input: convert a negative
 * dimension, fill a float keyframe spec for a scale or fade animation, pass a string through, or
 * enable a lock screen item builder.
 */
package briralia

import androidx.compose.animation.core.KeyframesSpec

import com.samsung.android.sdk.aodservice.conv.ConvertBox
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import com.samsung.android.sdk.aodservice.factory.dp

class ComposeLambdaDispatcher(val switchId: Int) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        return when (switchId) {
            0 -> (input as ConvertBox).convertDimension((-10).dp)
            16 -> {
                // Shrinks to 0.8 and springs back to 1.0
                with(input as KeyframesSpec.KeyframesSpecConfig<Float>) {
                    durationMillis = 283
                    1.0f at 0
                    // The shrink takes the first 133 ms of 283, leaving 150 ms for the spring back
                    // to full size.
                    0.8f at 133 using KeyframeEasings.shrinkEasing
                    1.0f at durationMillis using KeyframeEasings.restoreEasing
                }
                Unit
            }
            // The value holds at 0 until 115 ms and then jumps to 1 at 116, so it switches almost
            // instantly; case 18 mirrors this by dropping from 1 to 0 at 184.
            17 -> {
                with(input as KeyframesSpec.KeyframesSpecConfig<Float>) {
                    durationMillis = 299
                    0.0f at 0
                    0.0f at 115
                    1.0f at 116
                }
                Unit
            }
            18 -> {
                with(input as KeyframesSpec.KeyframesSpecConfig<Float>) {
                    durationMillis = 299
                    1.0f at 0
                    1.0f at 183
                    0.0f at 184
                }
                Unit
            }
            25 -> input as String
            else -> {
                (input as LockScreenItem.Builder<*>).isEnabled = true
                Unit
            }
        }
    }
}
