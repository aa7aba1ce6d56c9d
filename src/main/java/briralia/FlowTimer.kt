/*
 * Holds lock screen timeout choices for a view model: a fixed list of seven option values, a state
 * flow seeded once from the lock screen timeout setting, a lazily built shared flow and twenty-one
 * lazily built timeout items. Selection works by index: getTimeoutAt maps an index to its option,
 * and createTimeoutSelection wraps the shared flow together with the index.
 */
package briralia

import com.samsung.systemui.briralia.domain.usecase.setting.GetLockScreenTimeout
import kotlin.collections.getOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

class FlowTimer constructor(
    val getScreenTimeout: SettingProvider2,
    getLockScreenTimeout: GetLockScreenTimeout,
    isSupportFullCustomLockScreenOffTime: NotifierRepository
) : CoroutineViewModel(), LockScreenTimeoutViewModel {

    val timeoutOptions : List<Int> = listOf(
        0,
        15,
        30,
        60,
        120,
        300,
        600
    )

    /**
     * SettingFlowFactory, given case 10, builds this value on first read. getTimeoutFlow casts it
     * to SharedFlow, and each createTimeoutSelection call goes through getTimeoutFlow.
     */
    val supportsFullCustomOffTime : Lazy<Any?> =
        lazy(SettingFlowFactory(10, isSupportFullCustomLockScreenOffTime, this))

    /**
     * Read once at construction through a chain of casts, each of which throws on a mismatched
     * type. A null setting stays null, and a number becomes a Long.
     */
    override val timeoutState: MutableStateFlow<Long?> = MutableStateFlow(
        (((getLockScreenTimeout.settingRepository.get() as AvailabilityProvider) as AvailabilityFlow)
            .disabledPreference.value as StateFlow<*>).value.let { (it as Number?)?.toLong() }
    )

    /**
     * Each lazy runs TimeoutItemFactory with its own case number on first access. Cases 0 through
     * 20 each appear exactly once.
     */
    val timeoutItemCase1 = lazy(TimeoutItemFactory(this, 1))
    val timeoutItemCase4 = lazy(TimeoutItemFactory(this, 4))
    val timeoutItemCase5 = lazy(TimeoutItemFactory(this, 5))
    val timeoutItemCase6 = lazy(TimeoutItemFactory(this, 6))
    val timeoutItemCase7 = lazy(TimeoutItemFactory(this, 7))
    val timeoutItemCase8 = lazy(TimeoutItemFactory(this, 8))
    val timeoutItemCase9 = lazy(TimeoutItemFactory(this, 9))
    val timeoutItemCase11 = lazy(TimeoutItemFactory(this, 11))
    val timeoutItemCase12 = lazy(TimeoutItemFactory(this, 12))
    val timeoutItemCase10 = lazy(TimeoutItemFactory(this, 10))
    val timeoutItemCase13 = lazy(TimeoutItemFactory(this, 13))
    val timeoutItemCase14 = lazy(TimeoutItemFactory(this, 14))
    val timeoutItemCase15 = lazy(TimeoutItemFactory(this, 15))
    val timeoutItemCase16 = lazy(TimeoutItemFactory(this, 16))
    val timeoutItemCase17 = lazy(TimeoutItemFactory(this, 17))
    val timeoutItemCase18 = lazy(TimeoutItemFactory(this, 18))
    val timeoutItemCase19 = lazy(TimeoutItemFactory(this, 19))
    val timeoutItemCase20 = lazy(TimeoutItemFactory(this, 20))
    val timeoutItemCase0 = lazy(TimeoutItemFactory(this, 0))
    val timeoutItemCase2 = lazy(TimeoutItemFactory(this, 2))
    val timeoutItemCase3 = lazy(TimeoutItemFactory(this, 3))

    fun getTimeoutFlow(): SharedFlow<*> = supportsFullCustomOffTime.value as SharedFlow<*>

    /**
     * A null timeout becomes Long.MAX_VALUE, so the result is false for every index. With seconds
     * 30000, index 31 gives 31000 > 30000, which is true, and index 30 gives false. The product is
     * a Long.
     */
    fun stateWithinTimeout(seconds: Long?, index: Int): Boolean {
        val delta: Long = seconds ?: Long.MAX_VALUE
        return index * (1000L) > delta
    }

    /**
     * Out-of-range indexes, negatives included, give 0. For example, getTimeoutAt(3) is 60 and
     * getTimeoutAt(7) is 0.
     */
    fun getTimeoutAt(index: Int): Int =
        timeoutOptions.getOrNull(index) ?: 0

    fun createTimeoutSelection(index: Int): SharedFlowWrapper = run {
        SharedFlowWrapper(getTimeoutFlow(), this, index)
    }

}

/** The name the timeout panel's binding and its radio listener use for it. */
typealias VisibilityPolicy = FlowTimer
