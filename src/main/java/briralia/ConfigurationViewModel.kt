/*
 * Merges a locally set boolean, which starts false and is written by the editor state's
 * floating-menu setter, with the environment repository's shared display-cache flag into one flow
 * that emits only when the merged value changes.
 */
package briralia

import com.samsung.android.sdk.lockeditor.support.core.HasTag
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

class ConfigurationViewModel(isLockScreenState: NotifierRepository) :
    HasTag {
    val mutableLockScreen = MutableStateFlow(false)

    @JvmField
    val lockScreenState = combine(
        mutableLockScreen,
        (isLockScreenState.provider.get() as EnvironmentRepositoryImpl)
            .displayCache.value as MutableStateFlow<Boolean>,
        BooleanCombineLambda(0)
    ).distinctUntilChanged()

    override val tag: String
        get() = "ConfigurationViewModel"
}
