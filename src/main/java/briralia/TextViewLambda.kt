/*
 * Builds a text view from the LayoutTextViewV3 binding and binds a view model chosen by mode. The
 * two public constructors differ only in argument order: (flow, holder) gives mode 0 and (holder,
 * flow) gives mode 1. Both view models take the same item flow, color value, component flow, UI
 * spec converter, font and component process from the factory. The text size model also takes a
 * Context.
 */
package briralia

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.samsung.android.sdk.lockeditor.plugin.entity.item.TrimmedItemFlow
import com.samsung.systemui.briralia.domain.usecase.item.GetColorValue
import kotlinx.coroutines.flow.Flow

// mode 0 binds an EditorItemViewModel, mode 1 a TextSizeViewModel
class TextViewLambda private constructor(
    private val mode: Int,
    private val flow: TrimmedItemFlow,
    private val holder: BriraLiaComponentFactory,
) : Function3<Context, LifecycleOwner, LayoutInflater, View> {
    constructor(
        flow: TrimmedItemFlow,
        holder: BriraLiaComponentFactory
    ) : this(0, flow, holder)
    constructor(
        holder: BriraLiaComponentFactory,
        flow: TrimmedItemFlow
    ) : this(1, flow, holder)

    override operator fun invoke(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        inflater: LayoutInflater
    ): View {
        // Inflated without a parent, so the caller must attach the returned root itself.
        val binding = LayoutTextViewV3Binding.inflate(inflater)
        if (mode == 0) {
        binding.setViewModel(
            EditorItemViewModel(
                flow,
                holder.getColorValue.get() as GetColorValue,
                holder.component as Flow<*>,
                holder.uiSpecConverter,
                holder.getFont.get() as GetFont,
                holder.componentProcess
            )
        )
        } else {
            binding.setViewModel(
                TextSizeViewModel(
                    holder.context.get() as Context,
                    flow,
                    holder.getColorValue.get() as GetColorValue,
                    holder.component as Flow<*>,
                    holder.uiSpecConverter,
                    holder.getFont.get() as GetFont,
                    holder.componentProcess
                )
            )
        }
        // Needed so LiveData bound in the layout updates the view while the owner is active.
        binding.lifecycleOwner = lifecycleOwner
        return binding.root
    }
}
