/*
 * Helpers that push new values into repositories and Compose MutableState holders. updateProfileId
 * turns the id into text and hands that same text to two repositories. Each colour setter writes a
 * new state value only when the colour differs, so an equal colour leaves the state untouched.
 */
package briralia

import androidx.compose.runtime.MutableState
import com.samsung.systemui.briralia.domain.usecase.SyncProfileID

suspend fun SyncProfileID.updateProfileId(id: Long) {
    // An id of 0 is passed on as an empty string; any other id is passed as its decimal text, so
    // 42 becomes "42".
    val profileId = if (id == 0L) "" else id.toString()
    (lockScreenRemoteEnvRepository.get() as DataStoreStateUpdater).setProfileId(profileId)
    // This runs only after the remote repository's call returns, so a failure there, including a
    // failed cast, leaves this repository unchanged.
    environmentRepository.get().setProfileId(profileId)
}

fun MutableState<PaintOptions>.setPaintColor(newColor: Long) {
    if (value.color != newColor) {
        value = value.copy(color = newColor)
    }
}

fun MutableState<CircleOptions>.setCircleColor(newColor: Long) {
    if (value.color != newColor) {
        value = value.copy(color = newColor)
    }
}

fun MutableState<AlphaState>.setAlphaState(newAlpha: Long) {
    // The comparison reads the colour field against newAlpha, and no write happens when they are
    // equal.
    if (value.color != newAlpha) {
        // A new AlphaState is built instead of copying; only its colour is given.
        value = AlphaState(newAlpha)
    }
}
