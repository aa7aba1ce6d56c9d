/*
 * Runs a widget host repository's change-flow body by building a new kind-0 ContinuationLambda for
 * each collection and invoking it with the collector.
 */
package briralia

import kotlinx.coroutines.flow.FlowCollector

/** Body of a widget host repository's change flow: ContinuationLambda kind 0 with the collector. */
class FlowSourceLambda(val repository: WidgetHostRepository) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        ContinuationLambda(0, repository, null, null, null)(collector)
    }
}
