/*
 * Every invocation returns a new MutableStateFlow holding true; kind is kept but not read by
 * invoke.
 */
package briralia

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A lazy initializer chosen by kind; kind 18, the only one the project creates, gives the
 * lock-screen state flow of the environment repository (LockScreenEditorState.setLockScreenState's
 * isLockScreen), starting as true: the lock screen shows until the lock editor enters edit.
 */
class ConstantInitializer(val kind: Int) : () -> Any? {
    override fun invoke(): Any? = MutableStateFlow(true)
}
