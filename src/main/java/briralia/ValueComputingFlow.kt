package briralia

import javax.inject.Provider

class ValueComputingFlow(
    private val key: String,
    defaultValue: Any?,
    private val dao: Provider<Any?>,
    private val func: (Any?, String) -> Any?,
    private val mapper: (Any?) -> Any?,
) : SelfUpdatingStateFlow(key, dao, defaultValue) {
    /**
     * The value is recomputed from a fresh provider read each time, passed through func with the
     * key and then through mapper.
     */
    override fun computeValue(): Any? {
        val source = dao.get()
        return mapper.invoke(func.invoke(source, key))
    }
}
