/*
 * Nests FloatingActionBehavior, an AppBarScrollBehavior with a fixed log tag, inside
 * FloatingGroupLayout. A layout pass enters through onLayoutChild, which accepts only a null view
 * and then hands off to the open layoutChild. A subclass therefore changes layout by overriding
 * layoutChild rather than onLayoutChild.
 */
package com.google.android.material.oneui.floatingactioncontainer

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.oneui.floatingactioncontainer.behavior.AppBarScrollBehavior

import briralia.BriraLiaLogTag

internal class FloatingGroupLayout : FloatingTopLayout() {
    open class FloatingActionBehavior<T> : AppBarScrollBehavior, BriraLiaLogTag {
        private val mHandleWindowInsetsRect = Rect()

        constructor(context: Context, attr: AttributeSet?) : super(context, attr)

        /**
         * Final, so every subclass logs under this one tag.
         */
        final override val logTag: String
            get() = "FloatingActionBehavior"

        open fun layoutChild(parent: CoordinatorLayout, layoutDirection: Int): Boolean {
            // there is never a child to lay out, so this always fails
            throw NullPointerException("child")
        }

        override fun onLayoutChild(parent: CoordinatorLayout, view: View?, layoutDirection: Int): Boolean {
            // no view type is accepted as the child
            if (view != null) {
                throw ClassCastException()
            }
            return layoutChild(parent, layoutDirection)
        }
    }
}
