/*
 * Adapts a shared Ref.ObjectRef into a one-argument function. The index picks which of four static
 * helpers gets the ref and the argument, cast to a List, a Placeable or LayoutCoordinates.
 */
package briralia

import androidx.compose.foundation.layout.FlowLayoutKt
import androidx.compose.material3.LabelKt
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Placeable
import androidx.room.AmbiguousColumnResolver
import kotlin.jvm.internal.Ref

class RefBoundFunction(
  val ref: Ref.ObjectRef<*>,
  val index: Int,
) : (Any?) -> Any? {

  override fun invoke(value: Any?): Any? {
    // Indices 0 to 2 each have their own case, and any other index uses the last one. An argument
    // whose type doesn't match the chosen case fails the cast with ClassCastException.
    when (this.index) {
      0 -> return AmbiguousColumnResolver.c(this.ref, value as List<*>)
      1 -> return FlowLayoutKt.d(this.ref, value as Placeable)
      2 -> return FlowLayoutKt.f(this.ref, value as Placeable)
      else -> return LabelKt.e(this.ref, value as LayoutCoordinates)
    }
  }
}
