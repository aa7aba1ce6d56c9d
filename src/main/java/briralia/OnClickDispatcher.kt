/*
 * Routes a view click by clickAction: 4 opens the text input dialog, 0 handles a tap on an app
 * shortcut list row, 5 opens widget settings from a coroutine, and any other value does nothing.
 * target and holder are cast differently for each action, so each dispatcher must be built with
 * the pair that action expects or the cast throws. In select mode a shortcut tap toggles the item
 * in the activity's preview slots and keeps the count, save button and count text in step; outside
 * select mode the row's key is returned as the activity result.
 */
package briralia

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast
import com.samsung.systemui.briralia.R
import com.samsung.systemui.briralia.domain.entity.item.WidgetItem
import com.samsung.systemui.briralia.settings_legacy.shortcut.AppShortcutListActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class OnClickDispatcher(
    val clickAction: Int,
    val target: Any?,
    val holder: Any?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (clickAction) {
            // The text panel's edit button: the text input dialog for the panel's view model.
            4 -> (target as TextAttributePanelFactory).showTextInputDialog(holder as TextViewAttributeViewModel)
            0 -> {
                // handle shortcut list item click
                val appInfo = (holder as View).tag as ShortcutItem
                val adapter = target as AppShortcutAdapter
                val activity = adapter.activity

                if (activity.isSelectMode()) {
                    // The clicked view must be non-null here, or the !! throws.
                    v!!.isPressed = true
                    val packageName = appInfo.packageName
                    val activityName = appInfo.className
                    val key = "$packageName/$activityName"

                    AppLog.debug("Activity_AppShortcutList", "setSelected ${key}")
                    AppLog.debug("Activity_AppShortcutList", "setSelected [mPressedTypeCount] " + activity.selectedCount)

                    if (appInfo.selected) {
                        appInfo.selected = false
                        // After the key goes to replaceWithPlaceholder, selectedCount is read
                        // again, and the preview is hidden once it reads zero.
                        AppShortcutListActivity.replaceWithPlaceholder(activity, key)
                        if (activity.selectedCount == 0) {
                            AppShortcutListActivity.hidePreview(activity)
                        }
                    } else {
                        // Example: with shortcutCount 4 and 4 already selected, only the toast
                        // appears, and the early return also skips the count text and the grid
                        // refresh below.
                        if (activity.selectedCount >= activity.shortcutCount) {
                            Toast.makeText(
                                activity,
                                activity.getString(R.string.shortcut_app_select_maximum),
                                Toast.LENGTH_SHORT
                            ).show()
                            return
                        }

                        appInfo.selected = true

                        // The item goes into the first slot that still holds placeholderItem,
                        // compared by identity, and the loop stops there.
                        for (i in 0 until activity.shortcutCount) {
                            if (activity.previewItems[i] === activity.placeholderItem) {
                                activity.selectedIndex = i
                                activity.selectionPending = true
                                activity.previewItems[i] = appInfo

                                // Example: selectedCount 2 becomes 3, and the save button is
                                // enabled at full opacity.
                                if (activity.selectedCount != 6) {
                                    val newCount = activity.selectedCount + 1
                                    activity.selectedCount = newCount
                                    activity.saveButton.isEnabled = newCount > 0
                                    activity.saveButton.alpha = if (newCount > 0) 1.0f else 0.4f
                                }
                                break
                            }
                        }

                        activity.previewAdapter.notifyDataSetChanged()
                        activity.updateSelectionState()

                        // A count of exactly 1 means this was the first selection, so the hidden
                        // preview page is shown and it and the grid both play their slide-down
                        // animations.
                        if (activity.selectedCount == 1) {
                            activity.previewPage.visibility = View.VISIBLE
                            activity.previewPage.startAnimation(
                                AnimationUtils.loadAnimation(activity.applicationContext, R.anim.app_shortcut_previewlist_down)
                            )
                            activity.gridView.startAnimation(
                                AnimationUtils.loadAnimation(activity.applicationContext, R.anim.app_shortcut_gridviewlist_down)
                            )
                        }
                    }

                    // Runs after both selecting and deselecting, so the count text and grid match
                    // the new state.
                    AppShortcutListActivity.updateCountText(activity, activity.selectedCount)
                    adapter.notifyDataSetChanged()
                } else {
                    // Outside select mode, the key is returned under "key_selected_shortcut_list"
                    // with RESULT_OK, and the activity then goes back.
                    val resultIntent = Intent()
                    val packageName = appInfo.packageName
                    val activityName = appInfo.className
                    val key = "$packageName/$activityName"

                    AppLog.debug("Activity_AppShortcutList", "createAppListInfoRow OnClick appItemInfo: ${key}")
                    resultIntent.putExtra("key_selected_shortcut_list", key)
                    activity.setResult(Activity.RESULT_OK, resultIntent)
                    activity.onBackPressed()
                }
            }
            // The widget settings panel: the keyguard is dismissed and the widget's settings
            // activity opened on the editor's activity (WidgetRemoveAction 0 asks the requester for it).
            5 -> {
                val config = holder as WidgetConfigFactory
                val flow = target as Flow<*>
                // flow.first() suspends until the flow emits, so the keyguard is dismissed only
                // after a widget item is available, and the action runs after that.
                config.coroutineScope.get().launch {
                    val item = flow.first() as WidgetItem
                    config.dismissKeyguard()
                    config.clientRequesterHolder.runWithClient(WidgetRemoveAction(config, item, 0), false)
                }
            }
        }
    }
}
