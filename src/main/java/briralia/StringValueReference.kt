/*
 * A single shared two-argument function object that takes the registry first and the key second,
 * and returns getStringValue's result for that key, which may be null.
 */
package briralia

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to [ContentObserverRegistry.getStringValue].
 */
@Suppress("NO_REFLECTION_IN_CLASS_PATH")
object StringValueReference : FunctionReferenceImpl(2, ContentObserverRegistry::class.java, "getStringValue", "getStringValue(Ljava/lang/String;)Ljava/lang/String;", 0), Function2<ContentObserverRegistry, String, Any?> {

    override fun invoke(om: ContentObserverRegistry, p1: String): String? =
        om.getStringValue(p1)
}
