/*
 * Gives one of four environment values from the owner's environmentDao, selected by kind. Kind 1
 * returns screenSize as it is. The other kinds wrap displayState or screenSize in MappedFlow3 with
 * a kind-specific number and pass the wrapper, the lifecycleScope and an initial value to
 * stateInEagerly. That initial value is Display.Orientation.Any, a RectF or false.
 */
package briralia

import android.graphics.RectF

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.samsung.android.sdk.aodservice.entities.attrs.Display

class StateSourceProvider(val owner: EnvironmentRepositoryImpl, val kind: Int) : Function0<Any?> {
    override operator fun invoke(): Any? {
        when (kind) {
            0 -> {
                val owner = this.owner
                val displayState = owner.environmentDao.displayState
                val wrapper = MappedFlow3(displayState, 4)
                // A null result from get() fails this cast, and the same holds in the other
                // wrapping branches.
                val lifecycleOwner = owner.lifecycleOwner.get() as LifecycleOwner
                return wrapper.stateInEagerly(lifecycleOwner.lifecycleScope, Display.Orientation.Any)
            }

            1 -> {
                return this.owner.environmentDao.screenSize
            }

            2 -> {
                val owner = this.owner
                val environmentDao = owner.environmentDao
                val screenSize = environmentDao.screenSize
                val wrapper = MappedFlow3(screenSize, 5)
                val lifecycleOwner = owner.lifecycleOwner.get() as LifecycleOwner
                // The initial RectF spans from the origin to the current size. For example, a
                // width of 1080 and a height of 2340 give RectF(0, 0, 1080, 2340).
                return wrapper.stateInEagerly(
                    lifecycleOwner.lifecycleScope,
                    RectF(
                        0.0f, 0.0f, environmentDao.screenSize.value.width,
                        environmentDao.screenSize.value.height
                    )
                )
            }

            else -> {
                val owner = this.owner
                val displayState = owner.environmentDao.displayState
                val wrapper = MappedFlow3(displayState, 3)
                val lifecycleOwner = owner.lifecycleOwner.get() as LifecycleOwner
                return wrapper.stateInEagerly(lifecycleOwner.lifecycleScope, false)
            }
        }
    }
}
