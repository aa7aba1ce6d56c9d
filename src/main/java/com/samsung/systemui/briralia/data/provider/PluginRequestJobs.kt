/*
 * Holds the jobs the plug-in provider runs for requests from the system UI. Each job is a suspend
 * function object called with a CoroutineScope, takes its inputs in its constructor and acts only
 * through the provider's repositories and database. Only the enable job returns a result: a
 * Boolean that is false when the request is refused. The delete and resolution jobs notify the
 * system UI repository of item changes only when rows were actually deleted or rescaled, so a
 * request that changes nothing sends no notification.
 */
package com.samsung.systemui.briralia.data.provider

import android.content.Context
import android.os.Bundle
import briralia.BriraLiaUtils
import com.samsung.systemui.briralia.domain.entity.ScreenType
import com.samsung.systemui.briralia.util.PluginHelper
import kotlinx.coroutines.CoroutineScope

/**
 * The system UI plug-in asks for the lock screen (enable, true unless it says otherwise) to be
 * turned on or off; refused where the program does not run (Secure Folder).
 */
class BriraLiaEnableJob(
    private val extras: Bundle,
    private val context: Context,
    private val provider: BriraLiaPluginProvider,
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean {
        // The refusal returns before anything is written, so the stored enabled setting is left as
        // it was.
        if (PluginHelper.isKillingState(context)) {
            BriraLiaUtils.logTaggedWarning(provider.tag, "requestBriraLiaEnable refused here")
            return false
        }
        // A missing key counts as true, so a request without extras turns the lock screen on.
        val enable = extras.getBoolean("enable", true)
        provider.settingsRepository.setEnabled(enable)
        BriraLiaUtils.log(provider, "requestBriraLiaEnable $enable")
        return true
    }
}

/** Deletes the components with the given ids from the component store and tells the lock screen. */
class ComponentDeleteJob(
    private val provider: BriraLiaPluginProvider,
    private val componentIds: LongArray,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The DAO's result is the count of deleted rows; ids that match no stored component add
        // nothing to it.
        val deleted = provider.briraLiaDatabase.get().componentDao().deleteComponents(componentIds)
        BriraLiaUtils.log(provider, "requestBriraLiaComponentDelete ${componentIds.toList()}: $deleted")
        // Notifying only on a positive count means that deleting ids already gone causes no
        // redraw.
        if (deleted > 0) provider.systemUiRepository.notifyAllItemChanges()
    }
}

/** Turns the AOD star on and has the AOD service read the lock screen's state again (its clock with it). */
class AodStarEnableJob(private val provider: BriraLiaPluginProvider) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        provider.aodRepository.setAodEnabled()
        // The state reset is sent only after the enable call has returned, in the same coroutine.
        provider.aodRepository.notifyBriraLiaStateReset()
    }
}

/** Turns the AOD star on and leaves the AOD service's clock as it is. */
class AodStarEnableWithoutClockJob(private val provider: BriraLiaPluginProvider) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        provider.aodRepository.setAodEnabled()
    }
}

/**
 * Turns the AOD star off through the same AOD repository; unlike the enable job, it sends no state
 * reset.
 */
class AodStarDisableJob(private val provider: BriraLiaPluginProvider) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        provider.aodRepository.setAodDisabled()
    }
}

/**
 * The screen's resolution changed: each component of the screen stored for another display size
 * is moved and sized in proportion to the new one (the extras' displayWidth/displayHeight, else
 * the display's), wrap- and match-content sizes kept.
 */
class RefreshResolutionJob(
    private val provider: BriraLiaPluginProvider,
    private val screenType: ScreenType,
    private val extras: Bundle?,
    private val context: Context,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val metrics = context.resources.displayMetrics
        // A null Bundle and a missing key both fall back to the display metrics of the given
        // context.
        val displayWidth = extras?.getInt("displayWidth", metrics.widthPixels) ?: metrics.widthPixels
        val displayHeight = extras?.getInt("displayHeight", metrics.heightPixels) ?: metrics.heightPixels
        val componentDao = provider.briraLiaDatabase.get().componentDao()
        // The filter both picks and mutates: the components it keeps are the same objects, already
        // rescaled, that are written back below.
        val changed = componentDao.getComponents(screenType).filter { component ->
            val boundary = component.boundary
            // A component with no recorded display size cannot be scaled, because the division
            // below would have no valid base. Such a component is kept out of the update.
            if (boundary.displayWidth <= 0 || boundary.displayHeight <= 0) return@filter false
            // A component already stored for this size is skipped, so running the job twice for
            // one size writes nothing the second time.
            if (boundary.displayWidth == displayWidth && boundary.displayHeight == displayHeight) return@filter false
            // For example, a component stored at 1080x2340 shown on 1440x3120 gets scaleX = scaleY
            // = 1.3333. Then x 300 becomes 400, y 600 becomes 800, and width 540 becomes 720.
            val scaleX = displayWidth.toFloat() / boundary.displayWidth
            val scaleY = displayHeight.toFloat() / boundary.displayHeight
            // toInt truncates toward zero, so a scaled coordinate can end one pixel short of its
            // exact product.
            component.x = (component.x * scaleX).toInt()
            component.y = (component.y * scaleY).toInt()
            // Only positive sizes are scaled; zero or negative sizes are left as stored.
            if (component.width > 0) component.width = (component.width * scaleX).toInt()
            if (component.height > 0) component.height = (component.height * scaleY).toInt()
            // The boundary's display size is set to the new size, which is what lets the equality
            // check above skip it on the next run.
            component.boundary = boundary.copy(
                x = (boundary.x * scaleX).toInt(),
                y = (boundary.y * scaleY).toInt(),
                width = (boundary.width * scaleX).toInt(),
                height = (boundary.height * scaleY).toInt(),
                displayWidth = displayWidth,
                displayHeight = displayHeight,
            )
            // Returning true keeps the rescaled component in the list to be written.
            true
        }
        BriraLiaUtils.log(provider, "requestRefreshResolution $screenType ${displayWidth}x$displayHeight: ${changed.size}")
        if (changed.isNotEmpty()) {
            // The update and the notification run only when at least one component changed.
            componentDao.updateComponents(changed)
            provider.systemUiRepository.notifyAllItemChanges()
        }
    }
}
