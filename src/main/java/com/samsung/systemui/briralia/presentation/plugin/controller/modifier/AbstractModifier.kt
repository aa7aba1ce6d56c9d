/*
 * Base class for modifiers that apply a change to a target handed to accept, keep that target, and
 * re-apply it when the observed screen type or orientation changes. accept stores the target,
 * works out screen type and orientation, and calls the subclass's modify, logging and reporting
 * any exception instead of throwing it. The constructor flags choose which LiveData observers
 * setObserver registers. Their callbacks call refreshUsingCache, which launches at most one
 * coroutine at a time to run accept again on the cached target. The injected fields must be set
 * before setObserver, release or any modify that reads context.
 */
package com.samsung.systemui.briralia.presentation.plugin.controller.modifier

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.samsung.systemui.briralia.domain.entity.OrientationType
import com.samsung.systemui.briralia.domain.entity.ScreenType
import com.samsung.systemui.briralia.domain.plugin.entity.ColorStyle
import com.samsung.systemui.briralia.presentation.plugin.source.SystemUiPresentSource
import com.samsung.systemui.splugins.briralia.PluginBriraLia
import coroutine.CoroutineLauncher
import display.ScreenTypeResolver
import briralia.BriraLiaUtils
import briralia.TagProvider
import util.ModifierUtils
import javax.inject.Inject
import kotlinx.coroutines.Job

@Deprecated("Until One UI 6.1. To be removed in One UI 7.0")
abstract class AbstractModifier<T>(
    val key: String,
    private val observeOrientation: Boolean = false,
    private val observeScreenType: Boolean = true,
    withVibrateFeedback: Boolean = true,
    includeAlternative: Boolean = true,
) : PluginBriraLia.Modifier<T>, TagProvider {

    @Inject
    lateinit var context: Context

    @Inject
    lateinit var lifecycleOwner: LifecycleOwner

    @Inject
    lateinit var systemUiPresentSource: SystemUiPresentSource

    /**
     * Set before modify runs, so a target whose modify threw is still re-applied on the next
     * change. release sets it back to null.
     */
    var cache: T? = null

    /**
     * Start as Main and Portrait, so the first value LiveData delivers triggers a refresh only if
     * it differs from these. They are also the fallback values when the target is not a View.
     */
    private var screenType: ScreenType = ScreenType.Main
    private var orientation: OrientationType = OrientationType.Portrait

    /**
     * Lazy so that observe and removeObserver receive the same instance, which removeObserver
     * needs to find the registered observer.
     */
    private val screenTypeObserver by lazy {
        Observer<ScreenType> { newType ->
            if (newType != screenType) {
                BriraLiaUtils.debug(this, "Changed screen type")
                screenType = newType
                refreshUsingCache()
            }
        }
    }

    private val orientationObserver by lazy {
        Observer<OrientationType> { newOrientation ->
            if (newOrientation != orientation) {
                BriraLiaUtils.debug(this, "Changed orientation type")
                orientation = newOrientation
                refreshUsingCache()
            }
        }
    }

    /**
     * Non-null while a refresh coroutine is scheduled. It is read and written only under the
     * instance lock shared with refreshUsingCache and onFinishJob.
     */
    private var pendingJob: Job? = null

    abstract fun modify(
        t: T?,
        screenType: ScreenType,
        orientationType: OrientationType
    )

    @Synchronized
    private fun onFinishJob() {
        pendingJob = null
    }

    // Re-applies the last accepted target; skipped while a refresh is still pending.
    @Synchronized
    private fun refreshUsingCache() {
        val cache = this.cache ?: return

        // A change that arrives while a refresh is pending is dropped. The pending run still
        // resolves the current context for View targets.
        if (pendingJob != null) {
            return
        }

        pendingJob = CoroutineLauncher.launch(
            onCollect = {
                accept(cache)
                onFinishJob()
            }
        )
    }

    override fun accept(t: T) {
        BriraLiaUtils.trace(this)
        try {
            BriraLiaUtils.debug(this, "start $key")
            cache = t

            // For a View target both values come from the view's own context, so the observed
            // values act only as refresh triggers. Other targets fall back to the stored fields.
            val newType = (t as? View)?.context?.let {
                ScreenTypeResolver.getScreenType(it)
            } ?: screenType
            val newOrientation = (t as? View)?.context?.let {
                ModifierUtils.getOrientationType(it)
            } ?: orientation
            modify(t, newType, newOrientation)

            BriraLiaUtils.debug(this, "end $key")
        } catch (e: Exception) {
            BriraLiaUtils.error(this, "error occurs: ${e.message}")
            ModifierUtils.reportException(e)
        }
    }

    abstract override val tag: String

    /**
     * Removes only the observers that setObserver registered. Clearing cache makes later changes
     * skip the refresh.
     */
    fun release() {
        if (observeScreenType) {
            systemUiPresentSource.screenTypeLiveData.removeObserver(screenTypeObserver)
        }
        if (observeOrientation) {
            systemUiPresentSource.orientationLiveData.removeObserver(orientationObserver)
        }
        cache = null
    }

    fun setObserver() {
        if (observeScreenType) {
            systemUiPresentSource.screenTypeLiveData.observe(lifecycleOwner, screenTypeObserver)
        }
        if (observeOrientation) {
            systemUiPresentSource.orientationLiveData.observe(lifecycleOwner, orientationObserver)
        }
    }

    fun setTextViewStyle(textView: TextView, alpha: Float, colorStyle: ColorStyle) {
        textView.alpha = alpha
        textView.setTextColor(colorStyle.color)
        textView.setShadowLayer(
            colorStyle.shadowStyle.shadowRadius,
            colorStyle.shadowStyle.shadowDx,
            colorStyle.shadowStyle.shadowDy,
            colorStyle.shadowStyle.shadowColor
        )
    }
}
