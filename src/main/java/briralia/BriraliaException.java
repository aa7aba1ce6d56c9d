/*
 * Unchecked exception built from a message, a message with a cause, or a cause alone.
 */
package briralia;

public class BriraliaException extends RuntimeException {
    public BriraliaException(String message) {
        super(message);
    }

    public BriraliaException(String message, Throwable cause) {
        super(message, cause);
    }

    public BriraliaException(Throwable cause) {
        super(cause);
    }
}
