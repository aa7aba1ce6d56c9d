package briralia

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.appcompat.widget.SeslIndicator
import com.google.android.material.appbar.model.AppBarModel
import com.google.android.material.appbar.model.ButtonModel
import com.google.android.material.appbar.model.view.SuggestAppBarView
import com.samsung.systemui.lockstar.R
import com.samsung.systemui.lockstar.settings_legacy.shortcut.AppShortcutListActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

class OnClickDispatcher(
    val clickAction: Int,
    val target: Any?,
    val holder: Any?
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (clickAction) {
            0 -> {
                // handle shortcut list item click
                val appInfo = (holder as View).tag as ShortcutAppInfo
                val adapter = target as AppShortcutAdapter
                val activity = adapter.activity

                // In multi-select mode a tap toggles the item; otherwise it returns the single
                // chosen shortcut to the caller.
                if (activity.isMultiSelectMode()) {
                    v!!.isPressed = true
                    val packageName = appInfo.packageName
                    val activityName = appInfo.activityName
                    // Shortcuts are keyed as "package/activity"; this key is both stored and
                    // returned.
                    val key = "$packageName/$activityName"

                    AppLog.debug("Activity_AppShortcutList", "setSelected ${key}")
                    AppLog.debug("Activity_AppShortcutList", "setSelected [mPressedTypeCount] " + activity.pressedTypeCount)

                    if (appInfo.isSelected) {
                        appInfo.isSelected = false
                        AppShortcutListActivity.removeShortcut(activity, key)
                        // Removing the last selected shortcut clears the whole selection.
                        if (activity.pressedTypeCount == 0) {
                            AppShortcutListActivity.clearSelection(activity)
                        }
                    } else {
                        // Selection stops at maxCount and shows a toast; the item stays
                        // unselected.
                        if (activity.pressedTypeCount >= activity.maxCount) {
                            Toast.makeText(
                                activity,
                                activity.getString(R.string.shortcut_app_select_maximum),
                                Toast.LENGTH_SHORT
                            ).show()
                            return
                        }

                        appInfo.isSelected = true

                        // The new app goes into the first slot that holds the current item; if
                        // none matches, it is marked selected but the count is not raised.
                        for (i in 0 until activity.maxCount) {
                            if (activity.itemList[i] == activity.currentItem) {
                                activity.selectedIndex = i
                                activity.hasSelection = true
                                activity.itemList[i] = appInfo

                                // The count never goes above 6 here, even if maxCount is higher.
                                if (activity.pressedTypeCount != 6) {
                                    val newCount = activity.pressedTypeCount + 1
                                    activity.pressedTypeCount = newCount
                                    activity.doneButton.isEnabled = newCount > 0
                                    activity.doneButton.alpha = if (newCount > 0) 1.0f else 0.4f
                                }
                                break
                            }
                        }

                        activity.adapter.notifyDataSetChanged()
                        activity.refreshState()

                        // The preview list slides in only when the count goes from zero to one.
                        if (activity.pressedTypeCount == 1) {
                            activity.previewList.visibility = View.VISIBLE
                            activity.previewList.startAnimation(
                                AnimationUtils.loadAnimation(activity.applicationContext, R.anim.app_shortcut_previewlist_down)
                            )
                            activity.gridView.startAnimation(
                                AnimationUtils.loadAnimation(activity.applicationContext, R.anim.app_shortcut_gridviewlist_down)
                            )
                        }
                    }

                    AppShortcutListActivity.updateCounter(activity, activity.pressedTypeCount)
                    adapter.notifyDataSetChanged()
                } else {
                    val resultIntent = Intent()
                    val packageName = appInfo.packageName
                    val activityName = appInfo.activityName
                    val key = "$packageName/$activityName"

                    AppLog.debug("Activity_AppShortcutList", "createAppListInfoRow OnClick appItemInfo: ${key}")
                    resultIntent.putExtra("key_selected_shortcut_list", key)
                    activity.setResult(Activity.RESULT_OK, resultIntent)
                    // The result is set before going back so the caller receives the chosen key.
                    activity.onBackPressed()
                }
            }
            1 -> {
                // SeslIndicator item click
                SeslIndicator.a(target as SeslIndicator.OnItemClickListener, holder as SeslIndicator, v)
            }
            2 -> {
                // buttonModel onClick
                SuggestAppBarView.a(target as ButtonModel, holder as SuggestAppBarView, v)
            }
            3 -> {
                // appBarModel onClick
                SuggestAppBarView.b(target as AppBarModel.OnClickListener, holder as SuggestAppBarView, v)
            }
            4 -> {
                // show text input dialog
                (target as TextAttributePanelFactory).showTextInputDialog(holder as TextViewAttributeViewModel)
            }
            5 -> {
                // widget config factory collect action in IO
                val viewModel = holder as WidgetConfigFactory
                CommonUtils.collectIn(
                    target as Flow<*>,
                    viewModel.coroutineScope.get() as CoroutineScope,
                    Dispatchers.IO,
                    BriraLiaSuspendLambda2(14, viewModel, null)
                )
            }
            6 -> {
                // switch widget checkbox
                val parentData = (target as WidgetPanelChildItemBinding).parentData
                // Nothing happens while the parent or its index is still null.
                parentData?.indexFlow?.value?.let { index ->
                    (holder as SwitchLambda2).invoke(index)
                }
            }
            else -> {
                // frame binding tile widget click
                val viewModel = (target as FrameBinding).viewModel
                if (viewModel != null) {
                    viewModel.state.value.let { state ->
                        (holder as ComposeLambdaDispatcher22).invoke(state.widgetId, state.isEnabled)
                    }
                    // The enabled flag is toggled after the callback, so the stored value always
                    // ends up opposite to the one just reported.
                    viewModel.mutableState.value.isEnabled = !viewModel.mutableState.value.isEnabled
                }
            }
        }
    }
}
