package briralia

import android.content.Context

/**
 * Holds the context the smart switch repository works with.
 */
class ContextHelper(val context: Context)
