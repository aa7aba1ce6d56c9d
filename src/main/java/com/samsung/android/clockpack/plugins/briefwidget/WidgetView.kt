/*
 * Wraps a supplied child view in a frame that adds a remove button in its top-end corner and caps
 * its size at column × row cells of unitSize pixels. A long press, when reordering is allowed,
 * starts a platform drag-and-drop and marks the view as the drag source. Drag events are then
 * passed to dragEventListener and dragNotifier. makeMoveAnimation slides the view sideways by
 * moveInfo when a neighbour is reordered. The listeners must be assigned before the user
 * interacts, and unitSize before measuring.
 */
package com.samsung.android.clockpack.plugins.briefwidget

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipDescription
import android.content.Context
import android.util.Log
import android.view.DragEvent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout

import com.samsung.android.clockpack.plugins.R

/**
 * The view has only this custom constructor, so it cannot be inflated from XML.
 */
@SuppressLint("ViewConstructor")
class WidgetView @JvmOverloads constructor(context: Context, val obj:Any, val column:Float, val row:Float, view:View, allowedReorder: Boolean) :
    FrameLayout(context), View.OnDragListener, IDraggableView {

    companion object{
        private const val TAG = "WidgetView"
    }

    /**
     * Inflated in init and shown only while reordering is allowed.
     */
    private val removeButtonLayout: FrameLayout

    /**
     * Pixel size of one grid cell. While it stays 0, onMeasure caps both dimensions at 0.
     */
    var unitSize: Int = 0

    override var index:Int = -1

    /**
     * Must be set before a long press with reordering allowed, because the long-click handler uses
     * it without an initialization check.
     */
    lateinit var dragEventListener: IDragEventListener
    lateinit var dragNotifier: DragNotifier
    interface DragNotifier{
        fun onDrag(view: View, action: Int)
    }

    /**
     * Must be set before the remove button is clicked.
     */
    lateinit var changedListener: ChangedListener
    interface ChangedListener{
        fun onDelete(widgetView: WidgetView)
    }

    override var moveInfo: IDraggableView.MoveInfo = IDraggableView.MoveInfo()
    /**
     * The shift distance is one full widget width.
     */
    override val moveValue:Int
        get() = measuredWidth
    /**
     * Starts from the current translationX, so repeated moves add up. For example, value 300 with
     * NEGATIVE direction at translationX 0 animates from 0 to -300 over 200 ms.
     */
    override fun makeMoveAnimation():ObjectAnimator{
        val try1 = (moveInfo.value * (if( IDraggableView.Direction.NEGATIVE == moveInfo.direction) -1 else 1) )
        val try2 = translationX + try1
        return ObjectAnimator.ofFloat(this, View.TRANSLATION_X, translationX, try2).apply{
            duration = 200
            startDelay = 0
            interpolator = DecelerateInterpolator()
        }
    }

    private var _allowedReorder = allowedReorder
    /**
     * The long-press handler reads _allowedReorder at press time, so changes here take effect on
     * the next press.
     */
    fun setAllowedReorder(newValue:Boolean){
        _allowedReorder = newValue
        removeButtonLayout.visibility = if(newValue) View.VISIBLE else View.GONE
    }

    init {
        @SuppressLint("InflateParams")
        val layout = LayoutInflater.from(context).inflate(R.layout.remove_button,null) as FrameLayout
        val lp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        lp.gravity = Gravity.TOP or Gravity.END
        layout.layoutParams = lp
        layout.visibility = if(_allowedReorder) VISIBLE else GONE
        layout.setOnClickListener {
            // INVISIBLE hides the widget but keeps its space until the listener removes it.
            visibility = View.INVISIBLE
            changedListener.onDelete(this)
        }
        removeButtonLayout = layout

        setOnLongClickListener { view:View ->
            if (!_allowedReorder) {
                Log.i(TAG, "init: ignore long press")
                false
            } else {
                val item = ClipData.Item(TAG)
                // The clip carries TAG as plain text. DRAG_FLAG_GLOBAL lets the drag cross window
                // boundaries.
                view.startDragAndDrop(
                    ClipData(TAG, arrayOf(ClipDescription.MIMETYPE_TEXT_PLAIN), item),
                    DragShadowBuilder(view),
                    null, View.DRAG_FLAG_GLOBAL)

                dragEventListener.onDragStart(this)
                // This is the only STARTED notification to dragNotifier, because onDrag skips
                // forwarding ACTION_DRAG_STARTED, which every listening view receives.
                dragNotifier.onDrag(this, DragEvent.ACTION_DRAG_STARTED)

                // Restored to 1.0 when ACTION_DRAG_ENDED reaches onDrag.
                view.alpha = 0.5f
                true
            }
        }

        setOnDragListener(this)

        addView(view)
        addView(removeButtonLayout)
    }

    override fun onDrag(view: View, event: DragEvent):Boolean{
        // Returning false before the listeners are set means this view receives no further events
        // of the current drag.
        if (!this::dragNotifier.isInitialized || !this::dragEventListener.isInitialized) {
            return false
        }
        if(event.action != DragEvent.ACTION_DRAG_STARTED) {
            dragNotifier.onDrag(view, event.action)
        }
        when(event.action){
            DragEvent.ACTION_DRAG_ENTERED -> dragEventListener.onDragEnter(this)
            DragEvent.ACTION_DRAG_EXITED -> dragEventListener.onDragExit(this)
            DragEvent.ACTION_DROP -> dragEventListener.onDrop()
            DragEvent.ACTION_DRAG_ENDED -> {
                // ENDED is delivered to every listening view, so each one resets its own alpha.
                view.alpha = 1.0f
                dragEventListener.onDragEnd()
            }
        }
        return true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // AT_MOST lets the content be smaller than the cell area, and fractions are truncated. For
        // example, column 1.5 with unitSize 101 gives at most 151 px.
        val widthSpec = MeasureSpec.makeMeasureSpec((column * unitSize).toInt(),MeasureSpec.AT_MOST)
        val heightSpec = MeasureSpec.makeMeasureSpec((row * unitSize).toInt(),MeasureSpec.AT_MOST)
        super.onMeasure(widthSpec, heightSpec)
    }

    override fun toString(): String {
        return hashCode().toString() + " : " + "size(" + column + "x" + row +", index="+index+", moveinfo="+moveInfo + ")"
    }
}
