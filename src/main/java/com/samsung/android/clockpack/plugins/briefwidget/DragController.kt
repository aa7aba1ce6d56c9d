/*
 * Reorders a list of draggable items while one of them is dragged over the others. When the
 * dragged item enters another item, updateMoveInfo works out which items between the two positions
 * shift, how far and which way. startMove then animates those shifts together, and updateIndex
 * applies the same shifts to the indices. When the drag ends, the list is sorted by the new
 * indices and renumbered, and the listener is told once if a drag had started. The list passed in
 * is changed in place, so whoever holds it sees the new order.
 */
package com.samsung.android.clockpack.plugins.briefwidget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.util.Log

internal class DragController(
        var list: ArrayList<IDraggableView>) {

    interface ListChangedListener {
        fun onChanged()
    }

    /**
     * The item being dragged, set by onDragStart and cleared by onDragEnd; enter events are
     * ignored while it is null.
     */
    private var selectedDragView: IDraggableView? = null
    /**
     * Set on drag start so that onDragEnd reports a change only for a drag that actually began.
     */
    private var isDirty = false

    /**
     * True from startMove until the animation set ends; onDragEnter returns early in between, so a
     * second shift cannot start while one is still animating.
     */
    private var isMovingInProgress = false

    /**
     * Must be assigned before a started drag ends, because onDragEnd calls it without a check.
     */
    lateinit var listChangedListener: ListChangedListener

    /**
     * Sums moveValue of every item whose index lies in from..to inclusive, including the selected
     * item, which updateMoveInfo subtracts again.
     */
    private fun calculateValue(from: Int, to: Int): Float{
        return list.filter { it.index in from..to }
                .sumOf { it.moveValue }.toFloat()
    }


    @Suppress("ControlFlowWithEmptyBody")
    val dragEventListener = object: IDragEventListener {
        override fun onDragStart(dragView: IDraggableView) {
            isDirty = true
            selectedDragView = dragView
            Log.i(TAG, "onDragStart: selectedDragView=${selectedDragView}")
        }

        override fun onDragEnter(dragView: IDraggableView) { Log.i(TAG, "onDragEnter: dragView=$dragView")
            if (isMovingInProgress) {
                Log.i(TAG, "onDragEnter: isMovingInProgress")
                return }
            if (selectedDragView == null) {
                Log.i(TAG, "onDragEnter: selectedDragView == null")
                return }
            if (selectedDragView == dragView) {
                Log.i(TAG, "onDragEnter: ")
                return}

            val targetIndex = dragView.index
            // Order matters: shifts are computed from the current indices and animated from
            // moveInfo, and only then are the indices changed.
            updateMoveInfo(targetIndex)
            startMove()
            updateIndex()

        }

        override fun onDragExit(dragView: IDraggableView) {
            if (selectedDragView == null) return
            Log.i(TAG, "onDragExit: dragView=${dragView}")

        }

        override fun onDrop() { Log.i(TAG, "onDrop") }

        override fun onDragEnd() { Log.i(TAG, "onDragEnd")
            // Sorting puts the list in the order of the indices that updateIndex left behind.
            selectedDragView = null
            sortList()

            if (isDirty) {
                listChangedListener.onChanged()
                isDirty = false
            }

        }
    }

    /**
     * Undefined (-1) indices sort to the front but are skipped when renumbering, so defined ones
     * become 0, 1, 2 and so on in list order.
     */
    private fun sortList() {
        if (list.size > 1)
            list.sortBy { it.index }
        val filtered = list.filter { it.index != IDraggableView.NOT_DEFINE_INDEX } // views without a defined index are left out of renumbering
        filtered.forEachIndexed { index, it -> it.index = index }
        Log.i(TAG, "sortList: list=${list}")
    }

    /**
     * Adds each moving item's diff to its index, negated for NEGATIVE; items with direction NONE
     * keep their index.
     */
    fun updateIndex(){
        list.filter { it.moveInfo.direction != IDraggableView.Direction.NONE }
                .forEach {
                    val diff =
                            if (it.moveInfo.direction == IDraggableView.Direction.NEGATIVE) it.moveInfo.diff * -1
                            else it.moveInfo.diff
                    it.index += diff
                    Log.i(TAG, "updateIndex: it=${it}")
                }

    }

    /**
     * Every item gets a fresh MoveInfo, so items outside the range stay at NONE. Example with
     * moveValue 100 each: selected at 0 and target 2 gives the selected item POSITIVE, diff 2,
     * value 300 - 100 = 200. Items at 1 and 2 get NEGATIVE, diff 1, value 100, so updateIndex
     * turns indices 0, 1, 2 into 2, 0, 1.
     */
    fun updateMoveInfo(targetIndex: Int){
        Log.i(TAG, "updateMoveInfo: selectedDragView=$selectedDragView, targetIndex=$targetIndex")

        if (selectedDragView != null) {
            val selectedItemIndex = selectedDragView?.index ?: return

            val from = minOf(selectedItemIndex, targetIndex)
            val to = maxOf(selectedItemIndex, targetIndex)

            Log.i(TAG, "updateMoveInfo: from=$from, to=$to, selectedItemIndex=$selectedItemIndex")

            list.forEach{
                val moveInfo = IDraggableView.MoveInfo()

                if (it.index == selectedItemIndex) {
                    val diff = targetIndex - selectedItemIndex
                    // A target equal to the selected index gives POSITIVE with diff 0.
                    moveInfo.direction = if (diff < 0) IDraggableView.Direction.NEGATIVE
                    else IDraggableView.Direction.POSITIVE
                    moveInfo.diff = if (diff < 0) diff * -1 else diff
                    moveInfo.value = calculateValue(from, to) - selectedDragView!!.moveValue
                }
                else if (it.index in from..to) {
                    // Items between the two positions shift one step against the drag: dragging
                    // toward a lower index moves them to higher indices.
                    val diff = if (selectedItemIndex - targetIndex > 0)
                        IDraggableView.Direction.POSITIVE
                    else
                        IDraggableView.Direction.NEGATIVE

                    moveInfo.direction = diff
                    // Each moves by the dragged item's moveValue, the space it leaves.
                    moveInfo.value = selectedDragView!!.moveValue.toFloat()
                    moveInfo.diff = 1
                }

                it.moveInfo = moveInfo
                Log.i(TAG, "updateMoveInfo: it=$it")

            }
        }
    }

    /**
     * isMovingInProgress is cleared only by the animation set's end callback.
     */
    private fun startMove(){
        isMovingInProgress = true

        val moveAnimationSet = AnimatorSet()

        val animationList = ArrayList<Animator>()
        list.filter { it.moveInfo.direction != IDraggableView.Direction.NONE }
                .forEach {
                    val animation = it.makeMoveAnimation()
                    animationList.add(animation)
                    Log.i(TAG, "startMove: it=$it")
                }

        moveAnimationSet.playTogether(animationList)
        moveAnimationSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                isMovingInProgress = false
            }
        })
        moveAnimationSet.start()
    }

    companion object {
        private const val TAG = "DragController"
    }
}
