/*
 * A three-argument function object that builds a View by passing the layout inflater, the held
 * TrimmedItemFlow and the lifecycle owner to StickerComponentBinder.createView. Variant 0 and
 * every other value make that same call.
 */
package briralia

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.LifecycleOwner

import com.samsung.android.sdk.lockeditor.plugin.entity.item.TrimmedItemFlow

class InflaterItemFactory(
    val itemBuilder: StickerComponentBinder,
    val itemFlow: TrimmedItemFlow,
    val variant: Int
) : (Context, LifecycleOwner, LayoutInflater) -> View {
    override fun invoke(
        context: Context, lifecycleOwner: LifecycleOwner, layoutInflater: LayoutInflater
    ) = when (variant) {
        0 -> itemBuilder.createView(layoutInflater, itemFlow, lifecycleOwner)
        else -> itemBuilder.createView(layoutInflater, itemFlow, lifecycleOwner)
    }
}
