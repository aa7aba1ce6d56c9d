/*
 * Wraps PreferenceStore.getIntValue as a two-argument function reference, so a store and a key can
 * be passed wherever a function taking both is expected; INSTANCE is the shared reference.
 */
package briralia

import kotlin.jvm.internal.FunctionReferenceImpl

class IntValueGetterRef(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function2<PreferenceStore, String, Any?> {
    override fun invoke(store: PreferenceStore, key: String): Int? {
        return store.getIntValue(key)
    }

    companion object {
        @JvmField
        val INSTANCE = IntValueGetterRef(
            2,
            PreferenceStore::class.java,
            "getIntValue",
            "getIntValue(Ljava/lang/String;)Ljava/lang/Integer;",
            0
        )
    }
}
