package briralia;

/**
 * Briralia exception for data errors, built from a message, a cause, or both.
 */
public final class DataException extends BriraliaException {
    public DataException(String str) {
        super(str);
    }

    public DataException(String str, Throwable th) {
        super(str, th);
    }

    public DataException(Throwable th) {
        super(th);
    }
}
