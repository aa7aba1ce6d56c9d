/*
 * Wraps PreferenceStore.getStringValue as a two-argument function reference, so it can be passed
 * where a (store, key) function is expected while still carrying its name and signature.
 */
package briralia

import kotlin.jvm.internal.FunctionReferenceImpl

class GetStringValueReference(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function2<PreferenceStore, String, Any?> {

    override fun invoke(preferenceStore: PreferenceStore, key: String): String? {
        return preferenceStore.getStringValue(key)
    }

    companion object {
        /**
         * One shared reference; arity 2 counts the receiver store plus the key.
         */
        val instance = GetStringValueReference(
            arity = 2,
            owner = PreferenceStore::class.java,
            name = "getStringValue",
            signature = "getStringValue(Ljava/lang/String;)Ljava/lang/String;",
            flags = 0
        )
    }
}
