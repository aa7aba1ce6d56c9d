/*
 * A stack of views in which only the top view is visible. push hides the old top, and pop reveals
 * the new top.
 */
package briralia

import android.view.View
import java.util.Stack

class ViewStack : Stack<View>() {
    override fun push(item: View): View {
        if (!isEmpty()) {
            peek()!!.visibility = View.INVISIBLE
        }
        return super.push(item)
    }

    override fun pop(): View {
        synchronized(this) {
            // Throws EmptyStackException when the stack is empty.
            val popped = super.pop()
            if (!isEmpty()) {
                peek().visibility = View.VISIBLE
            }
            return popped!!
        }
    }
}
