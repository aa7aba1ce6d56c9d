/*
 * Declares one call that hands a ConvertBox to a block and returns a value of the block's result
 * type, plus an alias for the interface.
 */
package briralia

import com.samsung.android.sdk.aodservice.conv.ConvertBox

/**
 * Runs a block against the data SDK's ConvertBox (the converter DataSdkSupportModule provides;
 * LazyBlockInvoker).
 */
interface UiSpecConverter {
    fun <R> withValue(block: (ConvertBox) -> R): R
}

/** The same converter under the name the view models and trimmers use. */
typealias UpSpecConverter = UiSpecConverter
