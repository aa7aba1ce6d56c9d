/*
 * A horizontal row of widget views that is itself a draggable item. addWidget appends each new
 * widget to widgetList with the next index and adds its column width to a running total. canAdd
 * limits the row to four widgets and four columns, and deleting a widget renumbers the rest. When
 * reordering is allowed, widgets report drags to a lazily made DragController that works on the
 * same widgetList, and at the end of a drag it calls updateLayout to re-add the children in the
 * new order. Drag events from the widgets are also forwarded to dragEventListener with this row as
 * the item.
 */
package com.samsung.android.clockpack.plugins.briefwidget

import android.animation.ObjectAnimator
import android.content.Context
import android.util.Log
import android.view.DragEvent
import android.view.Gravity
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout

internal class WidgetGroupLayout(
        context: Context,
        ): LinearLayout(context), IDraggableView{

    /**
     * Position of this row, undefined (-1) until assigned.
     */
    override var index: Int = IDraggableView.NOT_DEFINE_INDEX
    override var moveInfo: IDraggableView.MoveInfo = IDraggableView.MoveInfo()

    val widgetList = ArrayList<IDraggableView>()

    /**
     * Sum of the column widths of the widgets in widgetList; canAdd checks it against 4.
     */
    private var totalColumn: Float = 0f
    private var allowedReorder = false
    /**
     * Created on first use, by addWidget or setAllowedReorder with reordering on; because it
     * receives widgetList itself, its sorting reorders this layout's list.
     */
    private val dragController: DragController by lazy {
        DragController(widgetList)
            .apply {
                listChangedListener = object: DragController.ListChangedListener {
                    override fun onChanged() {
                        updateLayout()
                    }
                }
            }
    }

    lateinit var dragEventListener: IDragEventListener

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_HORIZONTAL
    }

    /**
     * Rebuilds the children from widgetList, which the controller has just sorted. Items whose
     * index is still undefined are dropped, and each kept one has its pending move cleared and
     * horizontal offset set to 0 before being re-added.
     */
    internal fun updateLayout(){
        this.removeAllViews()
        val removeList = widgetList.filter { it.index == IDraggableView.NOT_DEFINE_INDEX }
        widgetList.removeAll(removeList.toSet())
        Log.i(TAG, "updateLayout: widgetList=$widgetList")
        widgetList.forEach{
            it.moveInfo.reset()
            (it as WidgetView).translationX = 0f
            this.addView(it as View)
        }
        Log.i(TAG, "updateLayout: widgetList=$widgetList")

    }

    fun addWidget(obj: Any, column: Float, row: Float, widgetView: View): WidgetView {
        val widgetItem = WidgetView(
            context, obj, column, row, widgetView, allowedReorder)
        .apply {
                changedListener = widgetViewChangedListener
                dragNotifier = dragRedirectListener
                // Only with reordering already allowed does the widget get the controller's
                // listener here; otherwise setAllowedReorder supplies it later.
                if (this@WidgetGroupLayout.allowedReorder)
                    dragEventListener = dragController.dragEventListener
            index = widgetList.size // widgetList size before inserting
        }
            .let {
                this.addView(it)
                widgetList.add(it)
                // The column is added in full here and subtracted in full in onDelete.
                totalColumn += column
                Log.i("WidgetGroupLayout", "addWidget: widgetItem=$it")
                it
            }

        return widgetItem

    }

    private val widgetViewChangedListener = object: WidgetView.ChangedListener {
        override fun onDelete(widgetView: WidgetView) {
            Log.i(TAG, "onDelete: widgetView=$widgetView")

            removeView(widgetView)
            widgetList.remove(widgetView)
            // Renumbers from 0 so indices keep matching list positions after the removal.
            widgetList.forEachIndexed { i, item -> item.index = i }
            totalColumn -= widgetView.column

        }

    }

    /**
     * The row's measured height, so the controller shifts rows by their own height.
     */
    override val moveValue: Int
        get() = this.measuredHeight

    /**
     * Example: translationY 0, value 150 and NEGATIVE animate from 0 to -150 over 200 ms; starting
     * from the current offset lets successive moves add up.
     */
    override fun makeMoveAnimation(): ObjectAnimator {
        val distance = when {
            IDraggableView.Direction.NEGATIVE == moveInfo.direction -> moveInfo.value * -1
            else -> moveInfo.value
        }

        val targetY = translationY + distance

        return ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, translationY, targetY)
            .apply {
                duration = 200
                startDelay = 0
                interpolator = DecelerateInterpolator()

            }
    }

    /**
     * Forwards drag events from child widgets still in widgetList, passing this row instead of the
     * child, so the receiver sees the row as the dragged or entered item.
     */
    private val dragRedirectListener = object: WidgetView.DragNotifier{
        override fun onDrag(view: View, action: Int) {
            view as WidgetView
            if (!widgetList.contains(view)) return
            when (action) {
                DragEvent.ACTION_DRAG_STARTED -> {
                    dragEventListener.onDragStart(this@WidgetGroupLayout)
                }
                DragEvent.ACTION_DRAG_ENTERED -> {
                    dragEventListener.onDragEnter(this@WidgetGroupLayout)
                }
                DragEvent.ACTION_DRAG_ENDED -> {
                    // Sets the reporting widget back to full opacity before passing the end on.
                    view.alpha = 1f
                    dragEventListener.onDragEnd()
                }
                DragEvent.ACTION_DROP -> {
                    dragEventListener.onDrop()
                }
                DragEvent.ACTION_DRAG_EXITED -> {
                    dragEventListener.onDragExit(this@WidgetGroupLayout)
                }
            }
        }

    }

    /**
     * Example: with totalColumn 3, column 1 is accepted (3 + 1 = 4) but 1.5 is refused (4.5 > 4);
     * a fifth widget is refused by the count check first.
     */
    fun canAdd(column: Float): Boolean {
        return when {
            widgetList.size >= 4 -> {
                Log.i(TAG, "canAdd: exceed max item count")
                false
            }
            totalColumn >= 4f -> {
                Log.i(TAG, "canAdd: exceed max total column")
                false
            }
            totalColumn + column > 4f -> {
                Log.i(TAG, "canAdd: not enough space")
                false
            }
            else -> true
        }
    }

    /**
     * Passes the flag to every widget; turning it on also gives each the controller's listener,
     * creating the controller if needed, while turning it off leaves listeners already set in
     * place.
     */
    fun setAllowedReorder(isAllowed: Boolean){
        allowedReorder = isAllowed
        widgetList.forEach {
            it as WidgetView
            it.setAllowedReorder(isAllowed)

            if (allowedReorder)
                it.dragEventListener = dragController.dragEventListener

        }
    }

    override fun toString(): String {
        return "WidgetGroupLayout(${this.hashCode()})"
    }

    companion object {
        private const val TAG = "WidgetGroupLayout"
    }
}
