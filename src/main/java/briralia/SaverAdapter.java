/*
 * Adapts a Compose Saver into a save function over a MutableState. Kind 0 delegates to
 * RememberSaveableKt and any other kind to SavedStateHandleSaverKt.
 */
package briralia;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.lifecycle.viewmodel.compose.SavedStateHandleSaverKt;

import kotlin.jvm.functions.Function2;

public final class SaverAdapter implements Function2 {
    public final int kind;
    public final Saver saver;

    public SaverAdapter(Saver saver, int i) {
        this.kind = i;
        this.saver = saver;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Saver saver = this.saver;
        // Both casts run before the switch, so whatever the kind, the first argument must be a
        // SaverScope and the second a MutableState.
        SaverScope saverScope = (SaverScope) obj;
        MutableState mutableState = (MutableState) obj2;
        switch (i) {
            case 0:
                return RememberSaveableKt.c(saver, saverScope, mutableState);
            default:
                return SavedStateHandleSaverKt.b(saver, saverScope, mutableState);
        }
    }
}
