/*
 * An item DragController can reorder: its position, the pending shift, the distance it spans and
 * an animation for the shift.
 */
package com.samsung.android.clockpack.plugins.briefwidget

import android.animation.ObjectAnimator

interface IDraggableView {

    enum class Direction{
        NONE, NEGATIVE, POSITIVE
    }

    data class MoveInfo(
        var direction: Direction = Direction.NONE,
        var value: Float = 0f,
        var diff: Int = 0) {

        fun reset() {
            direction = Direction.NONE
            value = 0f
            diff = 0
        }

        override fun toString(): String {
            return "[direction=$direction, value=$value, diff=$diff]"
        }
    }

    var index: Int
    var moveInfo: MoveInfo

    fun makeMoveAnimation(): ObjectAnimator
    val moveValue: Int

    companion object {
        /**
         * Marks an item with no position; sortList skips it when renumbering and updateLayout
         * removes it.
         */
        internal const val NOT_DEFINE_INDEX = -1
    }
}
