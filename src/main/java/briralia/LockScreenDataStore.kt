/*
 * Declares the helper's accessors for the converter, the item and settings stores and the
 * lock-screen state, plus a root size setter; the aliases and marker interfaces after it let other
 * code name the same types differently.
 */
package briralia

import android.util.SizeF

/**
 * The data SDK helper that DataSdkSupportModule provides: the converter and the stores it holds,
 * each created on first use.
 */
interface LockScreenDataStore {
    val converter: UiSpecConverter
    val remoteItemStore: ItemStore
    val settingStore: LockScreenSettingStore
    val lockScreenState: LockScreenState

    /**
     * Takes the root's width and height as one android.util.SizeF.
     */
    fun setRootSize(size: SizeF)
}

/** The same helper under the names the use cases and repositories know it by. */
typealias ComponentProvider = LockScreenDataStore
/**
 * An alias adds no new type, so a LockScreenDataHelper or ComponentProvider is the same interface
 * and interchangeable with it.
 */
typealias LockScreenDataHelper = LockScreenDataStore

/** The item store the helper hands out (LockScreenRemoteItemStore). */
interface ItemStore

/** The remote side of the item store. */
interface RemoteItemStore

/** The settings store the helper hands out (LockScreenSettingStoreImpl). */
interface LockScreenSettingStore

/** The lock-screen state the helper hands out (Marker5). */
typealias LockScreenState = ItemMarker
