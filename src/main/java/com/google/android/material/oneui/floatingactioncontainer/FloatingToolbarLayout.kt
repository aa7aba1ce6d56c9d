/*
 * Nests FloatingToolbarBehavior, a FloatingTopBehavior whose hooks share one order: first reject a
 * non-null view where one is passed, then call resolveDependencies with the coordinator.
 * canHandleLayout, canHandleScroll and onLayoutChild all go through resolveDependencies before
 * their own throw, while onStartNestedScroll skips it.
 */
package com.google.android.material.oneui.floatingactioncontainer

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout

class FloatingToolbarLayout : FloatingTopLayout() {
    class FloatingToolbarBehavior<T> : FloatingTopBehavior {
        constructor(context: Context, att: AttributeSet?) : super(context, att)

        fun resolveDependencies(parent: CoordinatorLayout) {
            // there is never a child to resolve dependencies for, so this always fails
            throw NullPointerException("child")
        }

        override fun canHandleLayout(layout: CoordinatorLayout, layoutDirection: Int): Boolean {
            resolveDependencies(layout)
            throw NullPointerException()
        }

        override fun canHandleScroll(layout: CoordinatorLayout, axes: Int): Boolean {
            resolveDependencies(layout)
            throw NullPointerException()
        }

        override fun onLayoutChild(layout: CoordinatorLayout, view: View?, layoutDirection: Int): Boolean {
            if (view != null) {
                throw ClassCastException()
            }
            // The view check runs first, so a non-null view ends in ClassCastException before
            // resolveDependencies is reached.
            resolveDependencies(layout)
            throw NullPointerException()
        }
        
        override fun onStartNestedScroll(
            coordinatorLayout: CoordinatorLayout,
            child: View?,
            directTargetChild: View,
            target: View,
            axes: Int,
            type: Int
        ): Boolean {
            // This is the same view check as in onLayoutChild, but resolveDependencies is never
            // called on this path.
            if (child != null) {
                throw ClassCastException()
            }
            throw NullPointerException("child")
        }
    }
}
