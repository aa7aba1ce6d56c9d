package briralia

import com.samsung.android.sdk.aodservice.conv.ConvertBox

/** Runs a block against the data SDK's ConvertBox (the converter DataSdkSupportModule provides). */
interface UiSpecConverter {
    fun withValue(block: (ConvertBox) -> Any?): Any?
}

/** The same converter under the name the view models and trimmers use. */
typealias UpSpecConverter = UiSpecConverter
