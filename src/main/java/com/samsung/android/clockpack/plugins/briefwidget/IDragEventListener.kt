/*
 * Callbacks for the stages of one drag: start, entering or leaving an item, drop, end.
 */
package com.samsung.android.clockpack.plugins.briefwidget

interface IDragEventListener {
    fun onDragStart(dragView: IDraggableView)
    fun onDragEnter(dragView: IDraggableView)
    fun onDragExit(dragView: IDraggableView)
    fun onDrop()
    fun onDragEnd()

}
