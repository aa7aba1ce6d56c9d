/*
 * Dagger module that declares a subcomponent for injecting BackupAndRestoreReceiver and binds that
 * subcomponent's factory into the class-keyed map of injector factories. dagger-android looks the
 * factory up by the receiver's class when it injects the receiver. The private constructor keeps
 * the abstract module from being instantiated.
 */
package com.samsung.systemui.briralia.plugin.inject.module;

import com.samsung.systemui.briralia.data.backup.BackupAndRestoreReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module binding the injector factory of the {@link dagger.Subcomponent} for {@link BackupAndRestoreReceiver}
 * @see AndroidInjector
 */
@dagger.Module(subcomponents = BroadcastReceiverModule_ContributeBackupAndRestoreReceiver.BackupAndRestoreReceiverSubcomponent.class)
public abstract class BroadcastReceiverModule_ContributeBackupAndRestoreReceiver {
    private BroadcastReceiverModule_ContributeBackupAndRestoreReceiver() {}

    /**
     * IntoMap with ClassKey adds one map entry; a second binding under the same class key fails
     * the graph.
     */
    @Binds
    @IntoMap
    @ClassKey(BackupAndRestoreReceiver.class)
    public abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BackupAndRestoreReceiverSubcomponent.Factory factory);

    @Subcomponent
    public interface BackupAndRestoreReceiverSubcomponent extends AndroidInjector<BackupAndRestoreReceiver> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<BackupAndRestoreReceiver> {}
    }
}
