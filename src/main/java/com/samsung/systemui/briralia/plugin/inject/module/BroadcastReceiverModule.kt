/*
 * BriraLiaProcessComponent lists this module, so both receivers get their dependencies from the
 * process graph, with the ComponentProcess bound there.
 */
package com.samsung.systemui.briralia.plugin.inject.module

import com.samsung.systemui.briralia.data.backup.BackupAndRestoreReceiver
import com.samsung.systemui.briralia.data.backup.DexReceiver
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Generates injectors for BackupAndRestoreReceiver and DexReceiver in the process graph.
 */
@Module
interface BroadcastReceiverModule {

    @ContributesAndroidInjector
    fun contributeBackupAndRestoreReceiver(): BackupAndRestoreReceiver

    @ContributesAndroidInjector
    fun contributeDexReceiver(): DexReceiver
}
