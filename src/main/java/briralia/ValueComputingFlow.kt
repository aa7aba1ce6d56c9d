/*
 * Builds a self-updating state flow whose value comes from fetching the source from dao, passing
 * it with key to func, and mapping the result. The two factories differ only in the func reference
 * and the type of default they hand over.
 */
@file:JvmName("AppLogKt")
@file:JvmMultifileClass

package briralia

import javax.inject.Provider

class ValueComputingFlow(
    private val key: String,
    defaultValue: Any?,
    private val dao: Provider<Any?>,
    private val func: (Any?, String) -> Any?,
    private val mapper: (Any?) -> Any?,
) : SelfUpdatingStateFlow(key, dao, defaultValue) {
    override fun computeValue(): Any? {
        // dao is asked again on every computation, so each value reflects the source at that
        // moment.
        val source = dao.get()
        return mapper.invoke(func.invoke(source, key))
    }
}

fun createBooleanFlow(key: String, z: Boolean, dao: Provider<*>, mapper: Function1<*, *>) =
    ValueComputingFlow(key, z, dao as Provider<Any?>, IntValueReference as (Any?, String) -> Any?, mapper as (Any?) -> Any?)

fun createObjectFlow(key: String, o: Any?, dao: Provider<*>, mapper: Function1<*, *>) =
    ValueComputingFlow(key, o, dao as Provider<Any?>, IntValueGetterRef.INSTANCE as (Any?, String) -> Any?, mapper as (Any?) -> Any?)
