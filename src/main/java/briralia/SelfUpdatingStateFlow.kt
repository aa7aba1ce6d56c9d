package briralia

import javax.inject.Provider
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

abstract class SelfUpdatingStateFlow(
    private val key: String,
    private val dao: Provider<*>,
    initialValue: Any?
) : MutableStateFlow<Any?>, TagProvider2 {

    // A backing flow that holds the current value.
    private val delegate = MutableStateFlow(initialValue)
    /**
     * True once the observer is registered; reads then return the cached value instead of
     * recomputing.
     */
    private var observing = false
    /**
     * When set, the observer stays registered even after the last collector leaves.
     */
    private var observeAnyway = false

    // Callback registered for the key that refreshes the value: it recomputes the value and pushes
    // it into the flow, logging it first only when DebugLog.isDebuggable is set.
    private val observer: () -> Any? = {
        val value = computeValue()
        if (DebugLog.isDebuggable) DebugLog.logDebug(this, "onChanged: $value")
        this.value = value
        Unit
    }

    // Abstract function to compute the current value.
    abstract fun computeValue(): Any?

    // While observing, the cached value is returned; otherwise it is recomputed and cached.
    override var value: Any?
        get() = if (observing) {
            delegate.value
        } else {
            // With nobody observing, each read recomputes and also stores the result, so later
            // collectors start from a fresh value.
            val currentValue = computeValue()
            delegate.value = currentValue
            currentValue
        }
        set(newValue) {
            delegate.value = newValue
        }

    private suspend fun collectWithSubscriptionCheck(collector: FlowCollector<Any?>): Nothing {
        // Registers before collecting, so the first emitted value is current and later changes
        // arrive.
        refresh()
        try {
            delegate.collect(collector)
        } finally {
            synchronized(this) {
                // On leaving, if no one is subscribed and we aren’t explicitly observing, unregister.
                if (delegate.subscriptionCount.value == 0 && !observeAnyway) {
                    try {
                        (dao.get() as SettingsObserver).removeListener(observer)
                    } catch (error: Throwable) {
                        DebugLog.logDebug(
                            this,
                            "checkSubscriptionCount: error: ${error.message}"
                        )
                    } finally {
                        // Cleared even on error, so the next refresh re-registers the observer.
                        observing = false
                    }
                }
            }
        }
    }

    fun observeAnyway2() {
        DebugLog.logDebug(this, "observeAnyway()")
        observeAnyway = true
        refresh()
    }

    fun refresh() {
        synchronized(this) {
            // The check runs under the lock, so concurrent refreshes add the observer at most
            // once.
            if (!observing) {
                try {
                    val current = computeValue()
                    if (DebugLog.isDebuggable) {
                        DebugLog.logDebug(this, "onChanged: $current")
                    }
                    value = current
                    (dao.get() as SettingsObserver).addListener(key, observer)
                } finally {
                    // Set even if computing or registering throws, so a failed refresh is not
                    // retried until a collector leaves.
                    observing = true
                }
            }
        }
    }

    // Override the terminal collect so that after collection we can check for remaining subscribers.
    override suspend fun collect(collector: FlowCollector<Any?>): Nothing {
        collectWithSubscriptionCheck(collector)
    }

    override val tag = "SelfUpdateStateFlow($key)"
    override val subscriptionCount: StateFlow<Int>
        get() = delegate.subscriptionCount
    override val replayCache: List<Any?>
        get() = delegate.replayCache

    override fun compareAndSet(expect: Any?, update: Any?): Boolean {
        return delegate.compareAndSet(expect, update)
    }

    override suspend fun emit(value: Any?) {
        delegate.emit(value)
    }

    override fun resetReplayCache() {
        delegate.resetReplayCache()
    }

    override fun tryEmit(value: Any?): Boolean {
        return delegate.tryEmit(value)
    }
}
