/*
 * Calls the plug-in provider's requestBriraLiaEnable method with the screen type's name as its
 * argument and emits whether the returned bundle holds true. The call runs on the IO dispatcher,
 * once for each collection.
 */
package usecase

import android.content.Context
import android.net.Uri
import android.os.Bundle
import com.samsung.systemui.briralia.domain.entity.ScreenType
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Asks the plug-in provider to turn the lock screen on or off (its requestBriraLiaEnable call,
 * which takes "enable" and answers with "result"); the flow gives that answer once, false when
 * the provider does not answer.
 */
class RequestLockStarEnablePluginUsecase @Inject constructor(
    private val context: Context
) {
    fun request(screenType: ScreenType, enable: Boolean?): Flow<Boolean> = flow {
        // A null enable leaves the key out, so the provider receives an empty bundle.
        val extras = Bundle().apply { enable?.let { putBoolean("enable", it) } }
        val result = context.contentResolver.call(PROVIDER_URI, "requestBriraLiaEnable", screenType.name, extras)
        // Both a null bundle and a bundle without result give false.
        emit(result?.getBoolean("result") == true)
    }.flowOn(Dispatchers.IO)

    private companion object {
        val PROVIDER_URI: Uri = Uri.parse("content://com.samsung.systemui.briralia.data.provider.BriraLiaPluginProvider")
    }
}
