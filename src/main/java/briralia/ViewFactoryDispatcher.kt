/*
 * Turns a (Context, LifecycleOwner, LayoutInflater) call into an inflated data-binding view, or
 * for kind 4 into a Compose checkbox image, with target supplying what each branch needs. Most
 * view branches inflate a layout with no parent, give the binding the lifecycle owner, take a view
 * model from target through get() or a lazy value, and return the binding's root view. Each branch
 * casts target and the three arguments to fixed types, so pairing a kind with the wrong target or
 * arguments throws ClassCastException at invoke time.
 */
package briralia

import android.content.Context
import android.view.LayoutInflater

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.state.ToggleableState
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

import com.samsung.android.sdk.lockeditor.plugin.entity.item.TrimmedItemFlow


import kotlinx.coroutines.flow.StateFlow

/** Three-argument lambda whose body is selected by [kind]; [target] is the captured value. */
class ViewFactoryDispatcher(val target: Any?, val kind: Int) : (Any?, Any?, Any?) -> Any? {

    /**
     * Selects kind 7 with the flow itself as target.
     */
    constructor(flow: TrimmedItemFlow, factory: ClockViewFactory) : this(flow, 7)

    @OptIn(InternalComposeApi::class)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Kinds are matched exactly, and every kind without its own branch, not just 18, runs the
        // final else branch with its ScreenTimeoutHolder cast.
        return when (kind) {
            0 -> {
                val factory = target as BrightnessViewModelFactory
                val context = p1 as Context
                val owner = p2 as LifecycleOwner
                val inflater = p3 as LayoutInflater
                // A null parent with attachToParent false leaves the returned root unattached for
                // the caller to place; the other view branches inflate the same way with their own
                // layouts and binding classes.
                val binding = DataBindingUtil.inflate<BrightnessPanelBinding>(
                    inflater,
                    com.samsung.systemui.briralia.R.layout.layout_aod_brightness_panel, null, false,
                    DataBindingUtil.getDefaultComponent()
                )
                // Setting the owner lets the binding observe LiveData in its view model and stop
                // observing once the owner is destroyed.
                binding.setLifecycleOwner(owner)
                // Each invoke calls get() again, so every inflated panel binds whatever instance
                // the supplier returns at that moment.
                binding.setViewModel(factory.aodBrightnessViewModel.get() as AodBrightnessViewModel)
                binding.root
            }
            4 -> {
                val resources = target as CheckboxResourceSet
                val state = p1 as ToggleableState
                val composer = p2 as Composer
                // For kind 4 the three arguments are the toggle state, the Composer and the
                // changed-bits mask from the caller.
                var changed = p3 as Int
                // Compose group bookkeeping: skip when the state is unchanged
                if ((changed and 6) == 0) {
                    // A zero under mask 6 means the caller did not know whether state changed, so
                    // the composer compares state.ordinal: a change ORs in 4, no change ORs in 2.
                    changed = changed or if (composer.changed(state.ordinal)) 4 else 2
                }
                // Masking with 0x13 keeps bits 0, 1 and 4; only the pattern 18 (bits 1 and 4 set,
                // bit 0 clear) allows a skip, so changed 0x12 may skip while 0x14 masks to 0x10
                // and runs the body. Bit 0 is passed on as the second argument.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1124663176, changed, -1,
                            "com.samsung.sesl.compose.component.SeslOpenThemeCheckboxInner.<anonymous> (Checkbox.kt:217)"
                        )
                    }
                    if (state == ToggleableState.On) {
                        // Separate replace-group keys for the On image and the other image keep
                        // Compose from reusing one branch's slots for the other when the state
                        // flips; Off and Indeterminate both show checkboxUnselected.
                        composer.startReplaceGroup(-199147488)
                        (@Composable { Image(resources.checkboxSelected, null) }
                            as Function2<Composer, Int, Unit>).invoke(composer, 0x30)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-199052194)
                        (@Composable { Image(resources.checkboxUnselected, null) }
                            as Function2<Composer, Int, Unit>).invoke(composer, 0x30)
                        composer.endReplaceGroup()
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // On a skip the composer keeps the image composed last time for this group.
                    composer.skipToGroupEnd()
                }
                // Unlike the view branches, this one returns Unit rather than a root View.
                Unit
            }
            7 -> {
                val flow = target as StateFlow<*>
                val context = p1 as Context
                val owner = p2 as LifecycleOwner
                val inflater = p3 as LayoutInflater
                val binding = DataBindingUtil.inflate<ClockComponentBinding>(
                    inflater,
                    com.samsung.systemui.briralia.R.layout.layout_clock_component_view_v3, null, false,
                    DataBindingUtil.getDefaultComponent()
                )
                ItemStateViewModel2(flow)
                throw NullPointerException()
            }
            9 -> {
                val factory = target as BriraLiaMenuContentFactory
                val context = p1 as Context
                val owner = p2 as LifecycleOwner
                val inflater = p3 as LayoutInflater
                val binding = DataBindingUtil.inflate<ShortcutMenuBinding>(
                    inflater,
                    com.samsung.systemui.briralia.R.layout.custom_shortcut_menu_panel, null, false,
                    DataBindingUtil.getDefaultComponent()
                )
                val viewModel = factory.viewModel.get() as CustomShortcutViewModel
                // The view model takes the flow that observeItemsByType returns for
                // "customShortcut" before the binding receives it.
                viewModel.setItemFlow(
                    factory.getTrimmedItemCacheFlow.observeItemsByType("customShortcut")
                )
                // The panel hands its view model (variable 7) on to the included shortcut list.
                binding.setVariable(7, viewModel)
                binding.setLifecycleOwner(owner)
                binding.root
            }
            10 -> {
                val holder = target as InflaterViewModelHolder
                val context = p1 as Context
                val owner = p2 as LifecycleOwner
                val inflater = p3 as LayoutInflater
                val binding = DataBindingUtil.inflate<ContentBinding2>(
                    inflater,
                    com.samsung.systemui.briralia.R.layout.layout_dim_layer, null, false,
                    DataBindingUtil.getDefaultComponent()
                )
                binding.setLifecycleOwner(owner)
                binding.setViewModel(holder.viewModel.get() as AlphaViewModel)
                binding.root
            }
            11 -> {
                val providers = target as ViewFactoryProviders
                val context = p1 as Context
                val owner = p2 as LifecycleOwner
                val inflater = p3 as LayoutInflater
                val binding = DataBindingUtil.inflate<ContentBinding3>(
                    inflater,
                    com.samsung.systemui.briralia.R.layout.layout_editor_overlay, null, false,
                    DataBindingUtil.getDefaultComponent()
                )
                binding.setLifecycleOwner(owner)
                // This binding takes its view model through bindData rather than a setViewModel
                // setter, again from one get() call per inflation.
                binding.bindData(providers.viewModelProvider.get() as LockEditorViewModel)
                binding.root
            }
            12 -> {
                val providers = target as InflaterViewModelProviders
                val context = p1 as Context
                val owner = p2 as LifecycleOwner
                val inflater = p3 as LayoutInflater
                val binding = DataBindingUtil.inflate<ItemDetailBinding>(
                    inflater,
                    com.samsung.systemui.briralia.R.layout.layout_editor_underlay, null, false,
                    DataBindingUtil.getDefaultComponent()
                )
                binding.setLifecycleOwner(owner)
                binding.setItem(providers.viewModelProvider.get() as AodDisplayViewModel)
                binding.root
            }
            13 -> {
                val factory = target as FingerPrintEffectAttributeFactory
                val context = p1 as Context
                val owner = p2 as LifecycleOwner
                val inflater = p3 as LayoutInflater
                val binding = DataBindingUtil.inflate<FingerprintEffectBinding>(
                    inflater,
                    com.samsung.systemui.briralia.R.layout.fingerprint_effect_enable_attribute_layout, null,
                    false, DataBindingUtil.getDefaultComponent()
                )
                // This branch reads attributeLazy.value instead of calling get(), and sets the
                // view model before the owner.
                binding.setViewModel(factory.attributeLazy.value as JsonFileListViewModel)
                binding.setLifecycleOwner(owner)
                binding.root
            }
            17 -> {
                val dependencies = target as WidgetPanelDependencies
                val context = p1 as Context
                val owner = p2 as LifecycleOwner
                val inflater = p3 as LayoutInflater
                val binding = DataBindingUtil.inflate<BaseDataBinding2>(
                    inflater,
                    com.samsung.systemui.briralia.R.layout.sticker_theme_park_dialog, null, false,
                    DataBindingUtil.getDefaultComponent()
                )
                SizeConverter(dependencies.getRootSize.invoke(), 30)
                // This branch returns the root without giving the binding a lifecycle owner or
                // view model.
                binding.root
            }
            // Kind 18.
            else -> {
                val holder = target as ScreenTimeoutHolder
                val context = p1 as Context
                val owner = p2 as LifecycleOwner
                val inflater = p3 as LayoutInflater
                val binding = DataBindingUtil.inflate<LockTimeoutPanelBinding>(
                    inflater,
                    com.samsung.systemui.briralia.R.layout.layout_lock_screen_timeout_panel, null, false,
                    DataBindingUtil.getDefaultComponent()
                )
                binding.setLifecycleOwner(owner)
                binding.setViewModel(holder.screenTimeoutViewModel.get() as VisibilityPolicy)
                binding.root
            }
        }
    }
}
