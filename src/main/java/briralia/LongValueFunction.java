/*
 * Captures one long and, as a Function1, passes it with the call's argument to one of four library
 * helpers chosen by mode. These are a CacheDrawScope helper, two SupportSQLiteDatabase helpers and
 * a SemanticsPropertyReceiver helper.
 */
package briralia;

import androidx.compose.foundation.text.AndroidCursorHandle_androidKt;
import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.ui.draw.CacheDrawScope;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.room.support.AutoClosingRoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.jvm.functions.Function1;

// Function1 that passes a captured long and its argument to the call selected by mode
public final class LongValueFunction implements Function1 {
    public final int mode;
    public final long value;

    public LongValueFunction(long value, int mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        // Modes 0, 1 and 2 are explicit, and every other value falls to CoreTextFieldKt.a. obj
        // must be the type the chosen branch casts to, or ClassCastException is thrown.
        switch (this.mode) {
            case 0:
                return AndroidCursorHandle_androidKt.f(this.value, (CacheDrawScope) obj);
            case 1:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.f(this.value, (SupportSQLiteDatabase) obj);
            case 2:
                return AutoClosingRoomOpenHelper.AutoClosingSupportSQLiteDatabase.j(this.value, (SupportSQLiteDatabase) obj);
            default:
                return CoreTextFieldKt.a(this.value, (SemanticsPropertyReceiver) obj);
        }
    }
}
