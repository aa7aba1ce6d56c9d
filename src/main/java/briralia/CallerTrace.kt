/*
 * Builds a space-separated trace of up to depth stack frames, each as Class.method:line, and
 * writes a bottom-of-call-stack marker for every slot past the stack's end.
 */
package briralia

object CallerTrace {

    @JvmStatic
    fun getCallerTrace(depth: Int): String {
        val stackTrace = Thread.currentThread().stackTrace
        val sb = StringBuilder()
        for (i in 0 until depth) {
            // Frames are read from index 4 upward, so depth 2 reports stack entries 4 and 5.
            val index = i + 4
            val entry = when {
                index >= stackTrace.size -> "<bottom of call stack>"
                else -> {
                    val frame = stackTrace[index]
                    "${frame.className}.${frame.methodName}:${frame.lineNumber}"
                }
            }
            sb.append(entry)
            sb.append(" ")
        }
        return sb.toString()
    }
}
