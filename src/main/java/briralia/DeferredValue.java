/*
 * Captures a kind, a long and an object so that a later invoke() can make one of three static
 * calls. By kind, the object is cast to a Brush, a Function1 or a String; kinds 0 and 1 are fixed,
 * and anything else takes the String path.
 */
package briralia;

import androidx.compose.foundation.text.input.TextFieldStateKt;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.text.platform.AndroidTextPaint;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredValue implements Function0 {

    public final long size;
    public final Object source;
    public final int kind;

    public DeferredValue(int kind, long size, Object source) {
        this.kind = kind;
        this.source = source;
        this.size = size;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.kind) {
            case 0:
                result = AndroidTextPaint.a((Brush) this.source, this.size);
                break;
            case 1:
                result = DatePickerKt.p((Function1) this.source, this.size);
                break;
            default:
                // Every kind besides 0 and 1 ends here, so source must then be a String.
                result = TextFieldStateKt.a((String) this.source, this.size);
                break;
        }
        return result;
    }
}
