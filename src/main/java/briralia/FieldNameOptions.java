package briralia;

public abstract class FieldNameOptions {
    /**
     * The order of these keys is fixed by this call; keep it when relying on option positions.
     */
    public static final KeyOptions FIELD_NAME_OPTIONS = KeyOptions.of("nm", "p", "s", "r", "hd");
}
