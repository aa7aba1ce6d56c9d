/*
 * Singleton callable standing for PreferenceStore.getIntValue: given a store and a key, it returns
 * that store's Int value, which may be null.
 */
package briralia

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

object IntValueReference : FunctionReferenceImpl(2, PreferenceStore::class.java, "getIntValue", "getIntValue(Ljava/lang/String;)Ljava/lang/Integer;", 0), Function2<PreferenceStore, String, Any?> {
    override fun invoke(store: PreferenceStore, key: String): Int? = store.getIntValue(key)
}
