/*
 * Consumer of Strings that passes each one to IntentSanitizer.a when kind is 0 and to
 * IntentSanitizer.b for any other kind.
 */
package briralia;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Consumer;

public final class IntentSanitizerConsumer implements Consumer {

    public final int kind;

    public IntentSanitizerConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.kind;
        // A non-String argument throws ClassCastException here.
        String str = (String) obj;
        switch (i) {
            case 0:
                IntentSanitizer.a(str);
                break;
            default:
                IntentSanitizer.b(str);
                break;
        }
    }
}
