/*
 * Finds a public method on the target's runtime class by name and parameter types and calls it.
 * invoke and callMethod let lookup and call errors reach the caller, while invokeMethod wraps
 * invoke and turns any ReflectiveOperationException into a logged warning and null. The companion
 * keeps one shared instance and a findClass that answers null for an unknown name.
 */
package briralia

/**
 * Calls hidden platform methods by name through reflection; one instance is shared by the
 * widget repositories.
 */
class ReflectionInvoker {

    /** Classes looked up by name, kept once found. */
    @JvmField
    val classCache = HashMap<String, Class<*>?>()

    /**
     * getMethod sees only public methods, inherited ones included, and matches parameter types
     * exactly, so a boxed type given for a primitive parameter fails the lookup.
     */
    fun invoke(target: Any, methodName: String, parameterTypes: Array<Class<*>?>, vararg args: Any?): Any? =
        target.javaClass.getMethod(methodName, *parameterTypes).invoke(target, *args)

    /**
     * As invoke, for hidden methods the platform may lack or refuse: a failed lookup or call is
     * logged and answers null.
     */
    fun invokeMethod(target: Any, methodName: String, parameterTypes: Array<Class<*>?>, vararg args: Any?): Any? =
        try {
            invoke(target, methodName, parameterTypes, *args)
        } catch (e: ReflectiveOperationException) {
            // For an InvocationTargetException the cause is what the called method threw, so that
            // is logged; a failed lookup has no cause and is logged itself.
            AppLog.warn("ReflectionInvoker", "$methodName failed: ${e.cause ?: e}")
            null
        }

    fun callMethod(target: Any, methodName: String, parameterTypes: Array<Class<*>>, vararg args: Any?): Any? =
        target.javaClass.getMethod(methodName, *parameterTypes).invoke(target, *args)

    companion object {
        @JvmField
        var instance: ReflectionInvoker? = null

        @JvmStatic
        fun getHelper(): ReflectionInvoker = instance ?: ReflectionInvoker().also { instance = it }

        @JvmStatic
        fun findClass(name: String): Class<*>? = try {
            Class.forName(name)
        } catch (e: ClassNotFoundException) {
            null
        }
    }
}
