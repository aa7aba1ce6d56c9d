/*
 * Lets the user pick a sticker through either an external theme designer app or an in-app plugin
 * dialog. showThemeParkDialog first checks the installed app's version code. When that code is
 * high enough, it launches the app's picker intent and passes a callback that wraps the updater.
 * Otherwise it inflates a panel and shows it in an AlertDialog, which it records on the shared
 * dialog controller.
 */
package briralia

import android.app.AlertDialog
import android.content.Context
import android.content.Intent

import com.samsung.systemui.briralia.R

import javax.inject.Provider

class ThemeParkDialogLauncher(val contextProvider: Provider<Any?>, val requestThemeParkContents: ThemeParkRequester, val pluginDialogManager: AlertDialogController, val pluginDialogContentInflater: WidgetPanelDependencies, override val putExternalImage: PutExternalImageFactory) : TagProvider, StickerImageSelector {
    fun showThemeParkDialog(onDismissDialog: () -> Any?, updater: (Any?) -> Any?) {
        val callback = BranchingFunction(10, this, updater)
        val versionReader = requestThemeParkContents.packageRepository.get() as PackageVersionProvider
        // A missing package gives a null version, which is treated as 0, so the dialog path is
        // taken.
        if ((PackageVersionProvider.getVersionCode(versionReader, "com.samsung.android.themedesigner") ?: 0L) >= 100912000L) {
            val launcher = requestThemeParkContents.activityRepository.get() as LaunchHandler
            val intent = Intent("com.samsung.android.themedesigner.choose_sticker")
            intent.putExtra("sticker_type", "TypeB2")
            intent.putExtra("picker_version", 2)
            intent.setPackage("com.samsung.android.themedesigner")
            launcher.launch(intent, ActivityResultLambda(requestThemeParkContents, callback, null, 1))
            // Returning here keeps the dialog below from also being shown.
            return
        }
        val view = pluginDialogContentInflater.inflater.inflateWith(ViewFactoryDispatcher(pluginDialogContentInflater, 17))
        val text = (contextProvider.get() as Context).getText(R.string.cancel)
        val negativeButton = DialogButton(text, 0)
        val text1 = (contextProvider.get() as Context).getText(R.string.ok)
        val positiveListener = PositiveButtonListener(this, 2)
        val dialogManager = pluginDialogManager
        // Only one plugin dialog is shown at a time
        dialogManager.dialog?.dismiss()
        val builder = AlertDialog.Builder(dialogManager.context)
        // If inflation gives null, the dialog is shown without a custom view.
        if (view != null) {
            builder.setView(view)
        }
        builder.setNegativeButton(negativeButton.text, CancelClickListener())
        builder.setPositiveButton(text1, positiveListener)
        builder.setOnDismissListener(DialogDismissListener(onDismissDialog, dialogManager))
        // Storing the shown dialog lets the next call dismiss it before it builds a new one.
        dialogManager.dialog = builder.show()
    }
    override val tag: String get() {
        return "ThemeParkActivityLauncher"
    }
}
