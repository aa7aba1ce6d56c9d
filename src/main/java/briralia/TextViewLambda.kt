package briralia

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.samsung.android.sdk.lockeditor.plugin.entity.item.TrimmedItemFlow

// mode 0 binds an EditorItemViewModel, mode 1 a TextSizeViewModel
class TextViewLambda private constructor(
    private val mode: Int,
    private val flow: TrimmedItemFlow,
    private val holder: BriraLiaComponentFactory,
) : Function3<Context, LifecycleOwner, LayoutInflater, View> {
    /**
     * Argument order picks the mode: flow first selects mode 0, the editor item view model.
     */
    constructor(
        flow: TrimmedItemFlow,
        holder: BriraLiaComponentFactory
    ) : this(0, flow, holder)
    /**
     * Holder first selects mode 1, the text size view model, which also needs a context.
     */
    constructor(
        holder: BriraLiaComponentFactory,
        flow: TrimmedItemFlow
    ) : this(1, flow, holder)

    override operator fun invoke(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        inflater: LayoutInflater
    ): View {
        val binding = LayoutTextViewV3Binding.inflate(inflater)
        // Any mode other than 0 binds the text size view model.
        if (mode == 0) {
            binding.viewModel = EditorItemViewModel(
                getColor = holder.colorValueProvider.get(),
                font = holder.font,
                styleConverter = holder.uiSpecConverter,
                componentFlow = holder.componentLazy.value,
                flow = flow,
                briraLiaComponent = holder.componentProcess
            )
        }else {
            binding.viewModel = TextSizeViewModel(
                context = holder.contextProvider.get(),
                getColor = holder.colorValueProvider.get(),
                font = holder.font,
                styleConverter = holder.uiSpecConverter,
                componentFlow = holder.componentLazy.value,
                flow = flow,
                briraLiaComponent = holder.componentProcess
            )
        }
        // Needed so data-bound fields in the layout follow the owner's lifecycle and update.
        binding.lifecycleOwner = lifecycleOwner
        return binding.root
    }
}
