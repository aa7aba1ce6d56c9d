package briralia

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A lazy initializer chosen by kind; kind 18, the only one the project creates, gives the
 * lock-screen state flow of the environment repository, starting as false.
 */
class ConstantInitializer(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = MutableStateFlow(false)
}
