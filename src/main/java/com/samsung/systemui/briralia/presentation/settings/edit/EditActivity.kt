/*
 * Runs the editing screen for one display type. onCreate reads the requested type from the
 * launching intent, combines it with the current display mode, loads the edit data, and then wires
 * up a preview and two sliding panels, one for attributes and one for components.
 * updateSlidingPanelType switches between the two panels. closeOpenSlidingPanel,
 * closeComponentPanel and the back-key handler share panel state, so each back press unwinds one
 * open layer before the screen offers to discard changes. Work runs as flows from injected use
 * cases through BackgroundTaskRunner, and most of it finishes by calling
 * widgetAdapter.refresh(displayType). displayType must be assigned in onCreate before any other
 * method reads it.
 */
package com.samsung.systemui.briralia.presentation.settings.edit

import android.app.AlertDialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import com.samsung.android.view.semSetRoundedCorners
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.samsung.systemui.briralia.domain.entity.AttachedType
import com.samsung.systemui.briralia.domain.entity.DisplayType
import com.samsung.systemui.briralia.domain.entity.FileSource
import com.samsung.systemui.briralia.domain.entity.ScreenType
import com.samsung.systemui.briralia.presentation.settings.edit.slidingpanel.SlidingPanelContainer
import com.samsung.systemui.briralia.presentation.settings.edit.slidingpanel.SlidingUpPanelLayout
import com.samsung.systemui.briralia.presentation.settings.preview.Preview
import com.samsung.systemui.briralia.util.BackgroundTaskRunner
import briralia.BriraLiaUtils
import briralia.TagProvider
import com.samsung.systemui.briralia.R
import com.samsung.systemui.briralia.util.PluginHelper
import briralia.AnalyticsInteract
import briralia.AttributeAdapter
import com.samsung.systemui.briralia.databinding.EditBinding
import briralia.ComponentUsecase
import briralia.GetAllComponentsUsecase
import briralia.GetWidgetUsecase
import briralia.NotifyComponentDataChangedUseCase
import briralia.UpdateWidgetUsecase
import briralia.ComponentSlidingPanelViewModel
import briralia.InitializeEditDataUsecase
import briralia.ResetCacheUsecase
import briralia.SaveComponentCacheToDbUsecase
import briralia.ShortcutUsecase
import briralia.SyncSettingOnEditActivityUsecase
import briralia.WidgetUsecase
import dagger.android.AndroidInjection as Injector
import briralia.ComponentAdapter
import briralia.SlidingPanelLifeCycle
import briralia.SlidingPanelType
import briralia.SlidingPanelView
import briralia.BoxListener
import briralia.PendingEditViewModel
import briralia.PendingWidget
import briralia.PermissionChecker
import briralia.PreviewComponentModel
import briralia.PreviewViewModel
import briralia.SettingsUsecase
import briralia.TileListProvider
import briralia.CleanInvalidClockImageUsecase
import briralia.GetEnabledWidgetIdListUsecase
import briralia.ImageUsecase
import briralia.WidgetAdapter
import javax.inject.Inject
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking

class EditActivity : AppCompatActivity(), TagProvider {
    /**
     * Request codes used when starting other activities and matched again in onActivityResult, so
     * each value must stay distinct from the others.
     */
    companion object {
        private const val REQ_BIND_APP_WIDGET = 99
        private const val REQ_CLIPBOARD_EDIT_IMAGE = 1053
        private const val REQ_ADD_CLIPBOARD_QUICK_ACTION = 1054
        private const val REQ_ADD_ACTIVATED_CLIPBOARD_QUICK_ACTION = 1055
        private const val REQ_PICK_IMAGE = 2000
        private const val REQ_CLOCK_PICK_BACKGROUND = 123
    }

    /**
     * Not injected: onCreate assigns it from the intent extra and the display mode. Because it is
     * lateinit, reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var displayType: DisplayType

    @Inject
    lateinit var screenType: ScreenType

    @Inject
    lateinit var analyticsInteract: AnalyticsInteract

    @Inject
    lateinit var getWidgetUsecase: GetWidgetUsecase

    @Inject
    lateinit var notifyComponentDataChangedUseCase: NotifyComponentDataChangedUseCase

    @Inject
    lateinit var tileFacade: TileListProvider

    @Inject
    lateinit var shortcutUsecase: ShortcutUsecase

    @Inject
    lateinit var componentUsecase: ComponentUsecase

    @Inject
    lateinit var getEnabledWidgetIdList: GetEnabledWidgetIdListUsecase

    /**
     * Invoked in onActivityResult with a widget built from pendingWidget once the bind request
     * returns.
     */
    @Inject
    lateinit var addWidget: WidgetUsecase

    @Inject
    lateinit var updateWidgetUsecase: UpdateWidgetUsecase

    /**
     * Invoked in setWallpaperRecommendedArea with the current display mode.
     */
    @Inject
    lateinit var setWallpaperRecommendedAreaUsecase: WidgetUsecase

    @Inject
    lateinit var refreshWallpaperUsecase: ImageUsecase

    @Inject
    lateinit var widgetAdapter: WidgetAdapter

    override val tag: String = "EditActivity"
    /**
     * Holds the widget waiting on the bind request. onSaveInstanceState and onCreate carry it
     * across recreation under the key "widget", and it is cleared once the bind result is handled.
     */
    private var pendingWidget: PendingWidget? = null
    /**
     * Kept so that repeated back presses reuse the check on isShowing instead of stacking several
     * discard dialogs.
     */
    private var alertDialog: AlertDialog? = null

    @Inject
    lateinit var previewViewModel: PreviewViewModel

    @Inject
    lateinit var previewComponentModel: PreviewComponentModel

    @Inject
    lateinit var focusBoxViewModel: FocusBoxViewModel

    @Inject
    lateinit var widgetPanelViewModel: WidgetPanelViewModel

    @Inject
    lateinit var attributeAdapter: AttributeAdapter

    @Inject
    lateinit var attrSlidingPanel: SlidingPanelView

    @Inject
    lateinit var componentSlidingPanel: SlidingPanelView

    @Inject
    lateinit var componentSlidingPanelViewModel: ComponentSlidingPanelViewModel

    @Inject
    lateinit var componentAdapter: ComponentAdapter

    @Inject
    lateinit var pendingEditViewModel: PendingEditViewModel

    @Inject
    lateinit var componentSlidingPanelLifeCycle: SlidingPanelLifeCycle

    @Inject
    lateinit var getAllComponentsUsecase: GetAllComponentsUsecase

    @Inject
    lateinit var lockScreenSettingsUsecase: SettingsUsecase

    @Inject
    lateinit var aodSettingsUsecase: SettingsUsecase

    @Inject
    lateinit var initializeEditDataUsecase: InitializeEditDataUsecase

    @Inject
    lateinit var saveUriImageUsecase: ImageUsecase

    @Inject
    lateinit var saveComponentCacheToDbUsecase: SaveComponentCacheToDbUsecase

    @Inject
    lateinit var resetCacheUsecase: ResetCacheUsecase

    @Inject
    lateinit var syncSettingOnEditActivityUsecase: SyncSettingOnEditActivityUsecase

    @Inject
    lateinit var cleanInvalidClockImageUsecase: CleanInvalidClockImageUsecase

    /**
     * These lazy view lookups must not be read before onCreate sets the layout, or findViewById
     * finds no view for the non-null type.
     */
    val slidingUpPanelLayout: SlidingUpPanelLayout by lazy { findViewById(R.id.sliding_layout) }

    val preview: Preview by lazy { findViewById(R.id.preview) }

    val boxListener = BoxListener(this, 1)

    /**
     * Shows one panel container and hides the other, keeping componentSlidingPanelLifeCycle in
     * step: it is paused for ATTRIBUTE and NONE and resumed for COMPONENT. For ATTRIBUTE,
     * resetIconState chooses between opening at panelHeight and closing any open panel. For
     * COMPONENT, it forces the height to 0f. For example, a preview tap with no panel open calls
     * (COMPONENT, true, 0f).
     */
    private fun updateSlidingPanelType(slidingPanelType: SlidingPanelType, resetIconState: Boolean, panelHeight: Float) {
        BriraLiaUtils.info(this, "updateSlidingPanelType: $slidingPanelType, $resetIconState, $panelHeight ")

        when (slidingPanelType) {
            SlidingPanelType.ATTRIBUTE -> {
                (componentSlidingPanel as SlidingPanelContainer).visibility = View.GONE
                componentSlidingPanelLifeCycle.onPause()
                (attrSlidingPanel as SlidingPanelContainer).visibility = View.VISIBLE

                if (resetIconState) {
                    // The attribute panel opens at the requested height with the flag true.
                    // Without resetIconState, this call only closes whatever panel is already
                    // open.
                    slidingUpPanelLayout.setPanelHeight(panelHeight, true)
                } else {
                    closeOpenSlidingPanel()
                }
                // The attribute panel always uses theme mode true, while the component panel
                // further down follows the light-theme check.
                slidingUpPanelLayout.setThemeMode(true)
            }

            SlidingPanelType.COMPONENT -> {
                // While a component is selected, only refresh the component list
                if (componentAdapter.isComponentSelected()) {
                    BackgroundTaskRunner.collect(
                        getAllComponentsUsecase(displayType).conflate(),
                        this
                    ) { widgetAdapter.refresh(displayType) }
                    return
                }

                (attrSlidingPanel as SlidingPanelContainer).visibility = View.GONE
                // Clears the attribute selection and any pending component reset state before the
                // component panel becomes visible.
                attributeAdapter.resetClickedStatus()
                closeComponentPanel()
                (componentSlidingPanel as SlidingPanelContainer).visibility = View.VISIBLE
                componentSlidingPanelLifeCycle.onResume()

                if (resetIconState) {
                    slidingUpPanelLayout.setPanelHeight(0f, false)
                }
                slidingUpPanelLayout.setThemeMode(PluginHelper.isLightTheme(this))
            }

            SlidingPanelType.NONE -> {
                closeOpenSlidingPanel()
                attributeAdapter.resetClickedStatus()
                componentSlidingPanelLifeCycle.onPause()
            }

            else -> {}
        }
    }

    /**
     * Returns true only when a panel was open and has now been closed. The back handler and the
     * preview tap treat false as "nothing closed" and move on to their next action.
     */
    private fun closeOpenSlidingPanel(): Boolean {
        return if (slidingUpPanelLayout.isPanelOpened()) {
            slidingUpPanelLayout.closePanel()
            closeComponentPanel()
            true
        } else {
            false
        }
    }

    /**
     * Returns what resetIcon() reports. When that is true, it calls modifyResetIcon, refreshes the
     * widgets and returns true, which lets the back key consume this state before closing any
     * panel.
     */
    private fun closeComponentPanel(): Boolean {
        return if (componentSlidingPanelViewModel.resetIcon()) {
            componentSlidingPanelViewModel.modifyResetIcon()
            widgetAdapter.refresh(displayType)
            true
        } else {
            false
        }
    }

    /**
     * Suspends until the flow for displayType.state emits its first non-null list or completes. If
     * it completes without one, the tile provider keeps its previous ids.
     */
    private suspend fun updateEnabledWidgetIds() {
        val widgetIds = getEnabledWidgetIdList(displayType.state).filterNotNull().firstOrNull()
        if (widgetIds != null) {
            tileFacade.setEnabledWidgetIds(widgetIds)
        }
    }

    /**
     * Consumes the back key on both down and up, so the system never finishes the activity
     * directly. Only ACTION_DOWN acts, trying in order: the component reset state, then an open
     * panel, then the discard dialog. For example, with a panel open and no reset state, the first
     * press closes the panel and the second shows the dialog.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.action == KeyEvent.ACTION_DOWN) {
                if (!closeComponentPanel()) {
                    if (!closeOpenSlidingPanel()) {
                        // The condition is true both when no dialog exists yet and when an earlier
                        // one has been dismissed.
                        if (alertDialog?.isShowing != true) {
                            val builder = AlertDialog.Builder(this)
                            builder.setMessage(resources.getString(R.string.all_changes_will_be_discarded))
                            builder.setPositiveButton(R.string.ok) { _, _ -> finish() }
                            builder.setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                            alertDialog = builder.create()
                            alertDialog!!.show()
                            // With cancelable set to false, only the two buttons close the dialog:
                            // OK finishes the activity and Cancel dismisses the dialog.
                            alertDialog!!.setCancelable(false)
                        }
                    }
                }
            }
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BriraLiaUtils.info(this, "onCreate")
        // Injection must run before any @Inject field is read, and it happens right after
        // super.onCreate.
        Injector.inject(this)

        if (intent == null) {
            BriraLiaUtils.error(this, "Intent is null")
            finish()
        }

        // Restores a widget still waiting on a bind result, so the result can still add it after
        // the activity is recreated.
        savedInstanceState?.run {
            val widget = getParcelable<PendingWidget>("widget")
            if (widget != null) {
                pendingWidget = widget
            }
        }

        // FLAG_LAYOUT_NO_LIMITS lets the window lay out beyond the normal screen bounds.
        val flag = WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        window.setFlags(flag, flag)
        window.decorView.semSetRoundedCorners(0)

        // The cast throws if the extra is missing or is not a DisplayType. Only its state is kept,
        // and it is paired with the current display mode.
        val requestedType = intent.getSerializableExtra("displayType") as DisplayType
        displayType = DisplayType.get(requestedType.state, PluginHelper.getDisplayMode(this))

        // AOD editing is locked to portrait. Otherwise, under a light theme, the orientation is
        // set to sensor landscape unless it already is.
        if (displayType.isAOD) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else if (PluginHelper.isLightTheme(this) &&
            requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        ) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }

        analyticsInteract.logEvent("briralia_3.0_edit_activity_on_create", "$displayType")

        val binding = DataBindingUtil.setContentView<EditBinding>(this, R.layout.activity_edit)
        // The click listeners are attached only when the initialization flow emits, so taps before
        // then do nothing.
        BackgroundTaskRunner.collect(initializeEditDataUsecase(screenType, displayType), this) {
            binding.lifecycleOwner = this
            binding.root.setOnClickListener { closeOpenSlidingPanel() }
            // If a panel is open, a preview tap only closes it. Otherwise the tap opens the
            // component panel.
            preview.setOnClickListener {
                focusBoxViewModel.setAnimationMode()
                if (!closeOpenSlidingPanel()) {
                    updateSlidingPanelType(SlidingPanelType.COMPONENT, true, 0f)
                }
            }
        }

        // These values are seeded before the observers are attached, so LiveData delivers them to
        // the preview as soon as the activity is active.
        previewViewModel.displayType.value = displayType
        previewViewModel.attachedType.value = AttachedType.EditPreview
        previewViewModel.displayType.observe(this) { preview.displayType = it }
        previewViewModel.wallpaper.observe(this) { preview.previewImage.setImageBitmap(it) }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val menuInflater = menuInflater
        menuInflater.inflate(R.menu.menu_edit, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_edit_reset -> onReset()
            R.id.menu_edit_save -> onSaveCache()
            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    override fun onDestroy() {
        attributeAdapter.resetClickedStatus()
        componentSlidingPanelLifeCycle.finish()
        tileFacade.removeTiles()

        super.onDestroy()
    }

    /**
     * The widget-bind result is handled whatever the resultCode is. Every other request is acted
     * on only when the result is RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQ_BIND_APP_WIDGET) {
            pendingWidget?.let {
                // pendingWidget is cleared right after the add is scheduled, so a second bind
                // result does not add the same widget again.
                val flow = addWidget(PermissionChecker.toWidget(it))
                BackgroundTaskRunner.execute(this, flow)
                pendingWidget = null
            }
        } else if (resultCode == RESULT_OK) {
            when (requestCode) {
                REQ_CLOCK_PICK_BACKGROUND -> {
                    data?.run {
                        // A result without a URI returns from onActivityResult entirely. The two
                        // pick cases differ only in the FileSource they pass.
                        val uri = data?.data?.toString() ?: return
                        BackgroundTaskRunner.collect(
                            saveUriImageUsecase(FileSource.OGQ, uri),
                            this@EditActivity
                        ) { widgetAdapter.refresh(displayType) }
                    }
                }

                REQ_PICK_IMAGE -> {
                    data?.run {
                        val uri = data?.data?.toString() ?: return
                        BackgroundTaskRunner.collect(
                            saveUriImageUsecase(FileSource.Gallery, uri),
                            this@EditActivity
                        ) { widgetAdapter.refresh(displayType) }
                    }
                }

                // Both request codes feed the same LiveData, while the activated variant below has
                // its own.
                REQ_ADD_CLIPBOARD_QUICK_ACTION, REQ_CLIPBOARD_EDIT_IMAGE -> {
                    // A missing extra is posted as an empty string, so observers always receive a
                    // non-null value.
                    val shortcutList = data?.getStringExtra("key_selected_shortcut_list") ?: ""
                    pendingEditViewModel.clipboardActivityResult.postValue(shortcutList)
                }

                REQ_ADD_ACTIVATED_CLIPBOARD_QUICK_ACTION -> {
                    val shortcutList = data?.getStringExtra("key_selected_shortcut_list") ?: ""
                    pendingEditViewModel.activatedClipboardActivityResult.postValue(shortcutList)
                }
            }
        }
    }

    /**
     * The widget is written only when one is pending, which matches the null check on restore in
     * onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        if (pendingWidget != null) {
            outState.putParcelable("widget", pendingWidget)
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * Widgets are refreshed on each emission of the reset flow. Closing the panel happens right
     * away rather than waiting for the reset to finish.
     */
    fun onReset() {
        analyticsInteract.logEvent("briralia_3.0_edit_activity_on_reset", "edit_reset")

        BackgroundTaskRunner.execute(this, resetCacheUsecase().onEach { widgetAdapter.refresh(displayType) })

        focusBoxViewModel.setAnimationMode()
        closeOpenSlidingPanel()
    }

    /**
     * The activity finishes inside the collect callback, so it closes only after the save flow
     * emits.
     */
    fun onSaveCache() {
        focusBoxViewModel.setAnimationMode()
        BackgroundTaskRunner.collect(saveComponentCacheToDbUsecase(screenType), this) { finish() }
    }

    /**
     * The panel is closed right away while the flow from setWallpaperRecommendedAreaUsecase is
     * handed to BackgroundTaskRunner.
     */
    fun setWallpaperRecommendedArea() {
        BackgroundTaskRunner.execute(this, setWallpaperRecommendedAreaUsecase(PluginHelper.getDisplayMode(this)))

        focusBoxViewModel.setAnimationMode()
        closeOpenSlidingPanel()
    }

    /**
     * The component lifecycle is stopped only if it is STARTED. runBlocking holds the main thread
     * until the enabled widget ids reach the tile provider, so those ids are in place before
     * immediatelyPause runs.
     */
    override fun onPause() {
        super.onPause()
        if (componentSlidingPanelLifeCycle.lifecycle.currentState == Lifecycle.State.STARTED) {
            componentSlidingPanelLifeCycle.onStop()
        }
        runBlocking { updateEnabledWidgetIds() }

        tileFacade.immediatelyPause()

        BackgroundTaskRunner.execute(this, notifyComponentDataChangedUseCase())
    }

    /**
     * In a killing state or in multi-window mode, the activity finishes and returns before any
     * flow is started.
     */
    override fun onResume() {
        super.onResume()

        if (PluginHelper.isKillingState(this)) {
            finish()
            return
        }

        if (isInMultiWindowMode) {
            Toast.makeText(
                this,
                R.string.message_exit_briralia_on_multiwindow_mode,
                Toast.LENGTH_SHORT
            ).show()
            finish()
            return
        }

        val syncSettingFlow = syncSettingOnEditActivityUsecase(screenType)

        val cleanInvalidClockImageFlow = cleanInvalidClockImageUsecase()

        // combine emits only after both flows have emitted at least once, and its result is
        // discarded. It runs in BackgroundTaskRunner.scope() rather than through collect with this
        // activity.
        combine(syncSettingFlow, cleanInvalidClockImageFlow) { _, _ -> }
            .launchIn(BackgroundTaskRunner.scope())

        // flowWithLifecycle collects only while the activity is RESUMED and restarts collection
        // when it resumes again.
        BackgroundTaskRunner.collect(
            getWidgetUsecase(displayType).flowWithLifecycle(lifecycle, Lifecycle.State.RESUMED),
            this
        ) { widgetAdapter.refresh(displayType) }

        // The wallpaper is refreshed for lock-screen editing only, using the current display mode.
        if (displayType.isLockScreen) {
            BackgroundTaskRunner.execute(this, refreshWallpaperUsecase(screenType, PluginHelper.getDisplayMode(this)))
        }
    }
}
