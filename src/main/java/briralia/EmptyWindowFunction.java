/*
 * Window-extensions Function that ignores its input and always returns null.
 */
package briralia;

import androidx.window.extensions.core.util.function.Function;

public final class EmptyWindowFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        return null;
    }
}
