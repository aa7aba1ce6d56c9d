/*
 * A ValueSupplier whose get never returns. Every kind throws a DataException carrying the stored
 * message.
 */
package briralia;

public final class ErrorMessageThrower implements ValueSupplier {
    public final int kind;
    public String message;

    /**
     * Leaves kind at 0 and message null until setMessage is called.
     */
    public ErrorMessageThrower() {
        this.kind = 0;
    }

    public void setMessage(String message) {
        // Passes the given text between two fixed pieces to concatThreeStrings. The result
        // replaces any earlier message.
        this.message = ComposeUtilsKt.concatThreeStrings("[605079][", message, "] ");
    }

    @Override
    public Object get() {
        // All three branches throw the same exception type with the same message, so kind has no
        // effect on the outcome.
        switch (this.kind) {
            case 1:
                throw new DataException(this.message);
            case 2:
                throw new DataException(this.message);
            default:
                throw new DataException(this.message);
        }
    }

    public ErrorMessageThrower(String str, int kind) {
        this.kind = kind;
        this.message = str;
    }
}
