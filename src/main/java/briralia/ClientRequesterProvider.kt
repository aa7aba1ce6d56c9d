package briralia

import com.samsung.android.sdk.lockeditor.jplugin.JClientRequester
import com.samsung.android.sdk.lockeditor.support.core.HasTag
import com.samsung.android.sdk.lockeditor.support.core.debug

class ClientRequesterProvider : HasTag {
    private val pendingBlocks: MutableList<(ClientRequestWrapper) -> Any?> = mutableListOf()
    private var requester: JClientRequester? = null
    private val clientLazy = lazy {
        ClientRequestWrapper(this::requester)
    }

    /**
     * Blocks queued before a requester existed are run once it arrives, in the order they were
     * added.
     */
    fun setRequester(requester: JClientRequester) {
        debug("setRequester")
        this.requester = requester
        // The queue is copied and cleared before replay, so a replayed block is never queued a
        // second time.
        pendingBlocks.toList().let { list ->
            pendingBlocks.clear()
            list.forEach { runWithClient(it, false) }
        }
    }

    /**
     * Returns the block's result, or null when there is no requester or the block throws. With
     * queueIfUnavailable, a block is kept for the next setRequester in either case.
     */
    fun runWithClient(block: (ClientRequestWrapper) -> Any?, queueIfUnavailable: Boolean): Any? {
        return try {
            if (requester != null) {
                block(clientLazy.value)
            } else if (queueIfUnavailable) {
                pendingBlocks.add(block)
                null
            } else {
                null
            }
        } catch (e: Exception) {
            if (queueIfUnavailable) {
                pendingBlocks.add(block)
                null
            } else {
                null
            }
        }
    }

    private val requesterChangeListeners: MutableList<CachedValue.RequesterChangeListener> = mutableListOf()

    /**
     * The editor's requester: setting it runs the queued blocks (as setRequester does) and tells
     * the listeners; null when the editor has let go of the plug-in.
     */
    var value: JClientRequester?
        get() = requester
        set(value) {
            if (value != null) setRequester(value) else requester = null
            requesterChangeListeners.toList().forEach { it.onRequesterChanged(value) }
        }

    /** With notifyNow the listener is told the current requester at once. */
    fun addOnRequesterChangeListener(listener: CachedValue.RequesterChangeListener, notifyNow: Boolean) {
        requesterChangeListeners.add(listener)
        if (notifyNow) listener.onRequesterChanged(requester)
    }

    override val tag: String get() {
        return "ClientRequesterProvider"
    }
}

/** The name the plug-in graph and the editor feature know this holder under. */
typealias ClientRequesterHolder = ClientRequesterProvider
