/*
 * Function reference that reads a string value for a key from a PreferenceStore, with arity 2, the
 * store as receiver and getStringValue as target.
 */
package briralia

import kotlin.jvm.internal.FunctionReferenceImpl

class StringValueGetter(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), (PreferenceStore, String) -> Any? {
    override fun invoke(store: PreferenceStore, key: String): String? {
        return store.getStringValue(key)
    }

    companion object {
        /**
         * A single shared instance serves every caller.
         */
        val instance = StringValueGetter(
            2,
            PreferenceStore::class.java,
            "getStringValue",
            "getStringValue(Ljava/lang/String;)Ljava/lang/String;",
            0
        )
    }
}
