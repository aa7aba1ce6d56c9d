package briralia;

/**
 * Listener interface for handling {@code String} values.
 */
public interface StringListener {
    /**
     * Invoked when a {@code String} value is available.
     *
     * @param value the {@code String} value
     */
    void onString(String value);
}
