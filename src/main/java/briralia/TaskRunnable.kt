package briralia


/**
 * Runs one of several deferred actions on the main thread; kind picks the branch and fixes what
 * target must be cast to, so a mismatched pair fails with a ClassCastException.
 */
class TaskRunnable(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            // Kinds 0 (only BottomSheetSettleTask, which nothing creates; obfuscated
            // BottomSheetBehavior members), 1, 3, 4 and the text-field end-icon click were created
            // by nothing and named types no library or file holds; dropped.
            // Rethrows the stored throwable on the thread that runs this task.
            2 -> throw target as Throwable
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
