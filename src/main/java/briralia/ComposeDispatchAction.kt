package briralia

import android.net.Uri

/**
 * Dispatches one two-argument call to the target chosen by selector; target is cast per branch, so
 * the captured object must match the selector it was built with. Any selector above 28 runs the
 * final branch.
 */
class ComposeDispatchAction(
    @JvmField val target: Any?,
    @JvmField val selector: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(arg1: Any?, arg2: Any?): Any? = when (selector) {
        // Only selector 29, the sticker row's click, has a creator; the library selectors were
        // dropped.
        else -> {
            // In this branch arg1 is ignored; arg2 must be a Uri, which is wrapped together with
            // the value 0 and launched through the use case.
            val useCase = target as NeedRebootRequestUseCase
            val uri = arg2 as Uri
            BaseViewModel.launchOnIO(useCase, StickerUriUpdater(uri, 0))
            Unit
        }
    }
}
