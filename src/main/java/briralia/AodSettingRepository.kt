/*
 * Reports a fixed tag for TagProvider and keeps an injected Context provider.
 */
package briralia

import android.content.Context
import javax.inject.Provider

class AodSettingRepository(val context: Provider<Context>) : TagProvider {

    override val tag: String
        get() = "AodSettingRepositoryImpl"
}
