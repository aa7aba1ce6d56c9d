package briralia

/**
 * Calls hidden platform methods by name through reflection; one instance is shared by the
 * widget repositories.
 */
class ReflectionInvoker {

    /** Classes looked up by name, kept once found. */
    @JvmField
    val classCache = HashMap<String, Class<*>?>()

    fun invoke(target: Any, methodName: String, parameterTypes: Array<Class<*>?>, vararg args: Any?): Any? =
        target.javaClass.getMethod(methodName, *parameterTypes).invoke(target, *args)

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
