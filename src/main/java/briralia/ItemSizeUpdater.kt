/*
 * Sizes lock screen items from two shared refs: kind 0 copies an item through a kind-1 instance
 * built on the same refs, and that instance writes the ref values into the builder.
 */
package briralia

import com.samsung.android.sdk.aodservice.entities.dimen.DirectionDimension
import com.samsung.android.sdk.aodservice.entities.item.LockScreenItem
import kotlin.jvm.internal.Ref

public class ItemSizeUpdater(
  public val widthRef: Ref.ObjectRef<*>,
  public val heightRef: Ref.ObjectRef<*>,
  public val kind: Int
) : (Any?) -> Any? {
  override fun invoke(obj: Any?): Any? {
    if (kind == 0) {
      val item = obj as LockScreenItem
      return item.copyAs(ItemSizeUpdater(widthRef, heightRef, 1))
    }
    val builder = obj as LockScreenItem.Builder
    // The refs are read at call time, so sizes assigned after construction are the ones applied.
    builder.setWidth(widthRef.element as DirectionDimension)
    builder.setHeight(heightRef.element as DirectionDimension)
    return Unit
  }
}
