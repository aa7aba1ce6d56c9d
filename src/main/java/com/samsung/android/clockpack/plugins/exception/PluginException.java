/*
 * A checked exception deriving from AndroidException, with constructors that forward an optional
 * message and cause unchanged.
 */
package com.samsung.android.clockpack.plugins.exception;

import android.util.AndroidException;

public class PluginException extends AndroidException {
    public PluginException() {
    }

    public PluginException(String name) {
        super(name);
    }

    /**
     * The cause is kept so stack traces show the failure that set this off.
     */
    public PluginException(String name, Throwable cause) {
        super(name, cause);
    }

    public PluginException(Exception cause) {
        super(cause);
    }
}
