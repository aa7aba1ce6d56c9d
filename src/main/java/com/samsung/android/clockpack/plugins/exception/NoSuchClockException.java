/*
 * A checked AndroidException subclass that adds no fields or behaviour and only forwards an
 * optional message and cause upward.
 */
package com.samsung.android.clockpack.plugins.exception;

import android.util.AndroidException;

public class NoSuchClockException extends AndroidException {
    /**
     * No message or cause is set here, so both stay null.
     */
    public NoSuchClockException() {
    }

    public NoSuchClockException(String name) {
        super(name);
    }

    public NoSuchClockException(String name, Throwable cause) {
        super(name, cause);
    }

    public NoSuchClockException(Exception cause) {
        super(cause);
    }
}
