package briralia

import android.view.ViewGroup

import kotlinx.coroutines.flow.Flow

// Single-argument callbacks sharing one class; [kind] picks the body, the other fields hold the captured values.
class ComposeActionLambda private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) : Function1<Any?, Any?> {

    /**
     * The first two arguments are swapped when stored, so kind 0 to 14 branches read the value
     * passed as [second] from the first field.
     */
    constructor(second: Any?, first: Any?, kind: Int, third: Any?) :
            this(kind, first, second, third)

    /**
     * Each branch casts its captured fields and [p1] to the types that kind was built with; a
     * mismatch fails here with a ClassCastException.
     */
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            // Only kind 3, the sticker panel's row factory, has a creator; the library kinds were
            // dropped.
            // Builds a view holder for a sticker attribute panel; each call gets a fresh view
            // model from the factory and binds it to [flow] before the layout is inflated.
            else -> {
                val factory = second as StickerAttributePanelFactory
                val flow = first as Flow<*>
                val viewModel = third as StickerAttributeViewModel
                val parent = p1 as ViewGroup

                val viewModelInstance: NeedRebootRequestUseCase =
                    factory.stickerItemViewModel.get() as NeedRebootRequestUseCase

                viewModelInstance.setItemFlow(flow)

                val factoryTrimmer = ComposeDispatchAction(
                    viewModelInstance,
                    29,
                )

                // The click handler is set before inflation so the view holder gets a fully wired
                // view model.
                viewModelInstance.onItemClick = factoryTrimmer

                val layoutCreator = MultiCaseFunction(
                    parent,
                    viewModel,
                    9,
                    viewModelInstance,
                )

                val view = factory.inflater.inflateWith(layoutCreator)

                ItemViewHolder4(view, viewModelInstance)
            }
        }
}
