/*
 * Function0 that returns something from AppState chosen by index: 0 to 4 each call get on a
 * different provider field and cast the result, while any other index logs a debug message,
 * refreshes settings and returns Unit.
 */
package briralia;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateGetter implements Function0 {
    public final int index;
    public final AppState owner;

    public StateGetter(AppState appState, int i) {
        this.index = i;
        this.owner = appState;
    }

    @Override
    public Object invoke() {
        switch (this.index) {
            case 0:
                return (LockScreenSettingStoreImpl) this.owner.settingStore.get();
            case 1:
                return (LockScreenRemoteItemStore) this.owner.itemStore.get();
            case 2:
                return (ShortcutStore) this.owner.lockScreenState.get();
            case 3:
                return (EmptyHolder) this.owner.localStore.get();
            case 4:
                return (ShortcutWidgetController) this.owner.remoteAodStore.get();
            // Unlike the other cases, this branch has side effects and repeats them on every
            // invoke.
            default:
                AppState appState = this.owner;
                DebugLog.logDebug(appState, "changed lock star state");
                ((LockScreenSettingStoreImpl) appState.settingsUriLazy.getValue()).refreshSettings();
                return Unit.INSTANCE;
        }
    }
}
