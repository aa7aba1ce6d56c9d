package briralia

import android.app.AlertDialog
import android.content.Context

import javax.inject.Provider

/**
 * Holds providers and a use case for asking about a reboot; dialog keeps the shown dialog, if any.
 */
class RebootRequestHandler(
    val processContext: Provider<Context>,
    val context: Provider<Context>,
    val needRequest: NeedRebootRequestUseCaseFactory,
) : TagProvider {
    var dialog: AlertDialog? = null
    override val tag: String
        get() = "RebootRequest"
}
