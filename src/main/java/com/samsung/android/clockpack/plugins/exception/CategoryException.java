/*
 * A checked exception type, built on AndroidException, whose four constructors pass any message
 * and cause straight to the superclass.
 */
package com.samsung.android.clockpack.plugins.exception;

import android.util.AndroidException;

public class CategoryException extends AndroidException {
    public CategoryException() {
    }

    public CategoryException(String name) {
        super(name);
    }

    public CategoryException(String name, Throwable cause) {
        super(name, cause);
    }

    /**
     * With only a cause given, the message comes from that cause's text.
     */
    public CategoryException(Exception cause) {
        super(cause);
    }
}
