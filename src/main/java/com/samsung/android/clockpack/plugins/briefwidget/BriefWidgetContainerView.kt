/*
 * Lays out brief widgets in at most two stacked rows of WidgetGroupLayout, each taking widgets
 * while it has room for their column width. addWidget puts a widget into the first row with room,
 * creating a row if fewer than two exist. onMeasure splits the width into four column units and
 * pushes that size to every widget. When reordering is on, each row reports drags to a shared
 * DragController, whose change callback rebuilds the rows via updateLayout and notifies
 * dataChangedListener.
 */
package com.samsung.android.clockpack.plugins.briefwidget

import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout

class BriefWidgetContainerView(context: Context) : LinearLayout(context) {
    companion object {
        private const val TAG : String = "BriefWidgetContainerView"
    }

    /**
     * Rows in vertical order; every entry is a WidgetGroupLayout and is cast wherever it is used.
     */
    private val widgetGroupLayoutList = ArrayList<IDraggableView>()
    /**
     * Flat widget list in row order, rebuilt from the rows by sortWidgetList because drags can
     * move widgets between rows.
     */
    private val widgetList = ArrayList<WidgetView>()
    /**
     * Width of one column, set in onMeasure; it is 0 until the first measure, so widgets added
     * earlier start with 0.
     */
    private var unitSize: Int = 0
    private var allowedReorder = false
    /**
     * Created on first use over this same list instance, so the controller's changes to rows are
     * seen here.
     */
    private val dragController by lazy {
        DragController(
            widgetGroupLayoutList
        ).apply {
            listChangedListener = (object :
                DragController.ListChangedListener {
                override fun onChanged() {
                    updateLayout()
                    dataChangedListener?.onChanged()
                }
            })
        }
    }
    var dataChangedListener: DataChangedListener? = null

    interface DataChangedListener {
        fun onChanged()
    }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
    }

    /**
     * Returns the first existing row whose canAdd accepts the column width. Otherwise, with 0 or 1
     * rows, it appends a new full-width row with a 1-based index, wires drag if reordering is on
     * and adds it as a child view. With 2 rows it returns null.
     */
    private fun getWidgetGroupLayout(column: Float) : WidgetGroupLayout? {
        for (layout in widgetGroupLayoutList) {
            if ( (layout as WidgetGroupLayout).canAdd(column)) {
                return layout
            }
        }

        return if (widgetGroupLayoutList.size < 2) {
            val layout = WidgetGroupLayout(context).apply {
                layoutParams =
                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                widgetGroupLayoutList.add(this)
                // 1-based position at creation, e.g. the second row gets 2; updateLayout drops
                // rows whose index is -1.
                index = widgetGroupLayoutList.size
                val containerAllowedReorder = this@BriefWidgetContainerView.allowedReorder
                if (containerAllowedReorder) {
                    setAllowedReorder(containerAllowedReorder)
                    dragEventListener = dragController.dragEventListener
                }
                this@BriefWidgetContainerView.addView(this)
            }
            Log.i(TAG, "getWidgetGroupLayout: $layout")
            layout
        } else {
            null
        }
    }

    private fun sortWidgetList() {
        widgetList.clear()

        widgetGroupLayoutList.forEach {
            val widgetGroupLayout = (it as WidgetGroupLayout)
            Log.i(TAG, "sortWidgetList: $it")
            widgetGroupLayout.widgetList.forEach {
                widgetList.add(it as WidgetView)
            }
        }

        Log.i(TAG, "sortWidgetList: widgetList=$widgetList")
    }

    /**
     * Rebuilds child views from the list. Rows marked with index -1 are dropped, and each
     * remaining row has its move state and vertical offset reset before being re-added, so the
     * drawn order matches the list after a drag.
     */
    internal fun updateLayout() {
        removeAllViews()
        widgetGroupLayoutList.filter { (it as WidgetGroupLayout).index == -1 }.let {
            widgetGroupLayoutList.removeAll(it.toSet())
        }

        widgetGroupLayoutList.forEach {
            it.moveInfo.reset()
            (it as WidgetGroupLayout).translationY = 0f
           addView(it as View)
        }

        widgetGroupLayoutList.forEach {
            Log.i(TAG, "updateLayout: ${(it as WidgetGroupLayout).hashCode()}")
        }

    }

    /**
     * Returns false when neither row has room, so callers must handle a rejected widget.
     */
    fun addWidget(obj: Any, column: Float, row: Float, widgetView: View): Boolean {
        val layout = getWidgetGroupLayout(column)
        return if (layout != null) {
            val widget = layout.addWidget(obj, column, row, widgetView)
            widget.unitSize = unitSize
            widgetList.add(widget)
            true
        } else {
            false
        }
    }

    /**
     * Returns a new list of each widget's obj, ordered row by row.
     */
    fun getWidgetObjects(): List<Any> {
        sortWidgetList()

        return ArrayList<Any>().apply {
            widgetList.forEach {
                add(it.obj)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        val screenWidth = windowManager.currentWindowMetrics.bounds.width()
        val specWidth = if (MeasureSpec.getMode(widthMeasureSpec) != -1) {
            MeasureSpec.getSize(widthMeasureSpec)
        } else {
            screenWidth
        }

        // E.g. a 1080-pixel width gives a unit of 270; integer division drops any remainder.
        unitSize = (specWidth / BriefWidgetContainerPolicy.MAX_COLUMN)

        widgetList.forEach {
            it.unitSize = unitSize
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Rows created later also pick this up, since getWidgetGroupLayout reads allowedReorder.
     */
    fun setAllowedReorder(isAllowed: Boolean) {
        allowedReorder = isAllowed
        widgetGroupLayoutList.forEach {
            (it as WidgetGroupLayout).apply {
                setAllowedReorder(isAllowed)
                if (this@BriefWidgetContainerView.allowedReorder) {
                    dragEventListener = dragController.dragEventListener
                }
            }
        }
    }
}
