/*
 * A SelfUpdatingStateFlow whose computeValue reads through a provider. In kind 0, it maps the
 * DAO's getValue(key) through a one-argument function. In kind 1, it passes the provided object
 * and the fixed key "homecity_timezone" to a two-argument function, with a null default value.
 */
package briralia

import javax.inject.Provider

class DaoKeyMapper : SelfUpdatingStateFlow {
    private val kind: Int
    private val key: String
    private val dao: Provider<*>
    private val mapper: Function<*>

    constructor(key: String, defaultValue: Any?, dao: Provider<SimpleProviderDao>, mapper: (Any?) -> Any?) : super(key, dao, defaultValue) {
        kind = 0
        this.key = key
        this.dao = dao
        this.mapper = mapper
    }

    constructor(dao: Provider<*>, func: Function2<*, String, Any?>) : super("homecity_timezone", dao, null) {
        kind = 1
        this.key = "homecity_timezone"
        this.dao = dao
        this.mapper = func
    }

    @Suppress("UNCHECKED_CAST")
    override fun computeValue(): Any? {
        return when (kind) {
            1 -> {
                // The provider is queried on every recomputation, so each value comes from
                // whatever object it supplies at that moment.
                val o = dao.get()
                (mapper as (Any?, String) -> Any?).invoke(o, key)
            }
            else -> (mapper as (Any?) -> Any?).invoke((dao.get() as SimpleProviderDao).getValue(key))
        }
    }
}
