/*
 * Base class of the suspending use cases, each with its own tag.
 */
package core

/**
 * Base of the plug-in's older suspending use cases that take three parameters.
 */
abstract class SuspendUsecase {
    abstract val tag: String

    abstract suspend fun execute(screenType: Any?, width: Any?, height: Any?): Any?
}
