package briralia

import android.net.Uri
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emitAll

/**
 * Body of a widget host repository's change flow: registers its observer on the
 * widget_host_changes URI that notifyHostChanged notifies, then emits each host it reports.
 */
class FlowSourceLambda(val repository: WidgetHostRepository) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val hostFlow = MutableSharedFlow<Any?>(extraBufferCapacity = 1)
        val observer = WidgetHostObserver(repository, hostFlow, Handler(Looper.getMainLooper()))
        repository.context.get().contentResolver.registerContentObserver(
            Uri.parse("content://com.samsung.systemui.briralia.data.provider.LockEditorDataProvider/widget_host_changes"),
            true,
            observer
        )
        repository.contentObserver = observer
        collector.emitAll(hostFlow)
    }
}
