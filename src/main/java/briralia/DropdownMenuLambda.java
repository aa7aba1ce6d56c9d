/*
 * Function2 that stores every argument of a dropdown menu call so the call can be replayed later
 * with a Composer and an int flag value. The kind chosen at construction decides which of two
 * static AndroidMenu_androidKt functions receives the stored values.
 */
package briralia;

import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupProperties;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DropdownMenuLambda implements Function2 {
    public final Modifier modifier;
    public final Function3 content;
    public final PopupProperties properties;
    public final Function0 onDismiss;
    public final int defaultsChanged;
    public final int changed;
    public final long offset;
    public final int kind;
    public final boolean expanded;

    /**
     * changed and defaultsChanged are stored unchanged and passed back on every invoke; nothing
     * here reads them otherwise.
     */
    public DropdownMenuLambda(boolean expanded, Function0 onDismiss, Modifier modifier, long offset, PopupProperties properties, Function3 content, int changed, int defaultsChanged, int kind) {
        this.kind = kind;
        this.expanded = expanded;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.offset = offset;
        this.properties = properties;
        this.content = content;
        this.changed = changed;
        this.defaultsChanged = defaultsChanged;
    }

    @Override
    public final Object invoke(Object c, Object flags) {

        // Kind 0 calls h and any other kind calls i, both with the captured fields followed by the
        // composer and the unboxed flags; the second argument must be a non-null Integer or the
        // cast fails.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) c;
                int changedFlags = (int) flags;
                return AndroidMenu_androidKt.h(this.expanded, this.onDismiss, this.modifier, this.offset, this.properties, this.content, this.changed, this.defaultsChanged, composer, changedFlags);
            }
            default: {
                Composer composer = (Composer) c;
                int changedFlags = (int) flags;
                return AndroidMenu_androidKt.i(this.expanded, this.onDismiss, this.modifier, this.offset, this.properties, this.content, this.changed, this.defaultsChanged, composer, changedFlags);
            }
        }
    }
}
