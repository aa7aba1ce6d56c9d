package com.samsung.systemui.briralia.plugin.inject.module

import com.samsung.systemui.briralia.data.backup.BackupAndRestoreReceiver
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Generates an injector for BackupAndRestoreReceiver in the process graph.
 */
@Module
interface BroadcastReceiverModule {

    @ContributesAndroidInjector
    fun contributeBackupAndRestoreReceiver(): BackupAndRestoreReceiver
}
