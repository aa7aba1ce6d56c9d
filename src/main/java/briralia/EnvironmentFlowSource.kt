/*
 * Turns the environment repository's progress flow into a flow that pairs each value with the
 * value before it, through an EnvironmentTransform.
 */
package briralia

import javax.inject.Provider
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class EnvironmentFlowSource(
    val environmentRepository: Provider<EnvironmentRepository>
) {
    fun observeEnvironment(): Flow<Any> {
        val state = (environmentRepository.get() as EnvironmentRepositoryImpl).progressFlow
        val transform = EnvironmentTransform(3)
        // Keeps the last raw upstream value between emissions. It starts null, so the first
        // transform call sees no previous value.
        val previousValue = Ref.ObjectRef<Any?>()
        // Only distinct, non-null values are passed on
        return state.map { value -> transform(previousValue.element, value).also { previousValue.element = value } }
            .distinctUntilChanged().filterNotNull()
    }
}
