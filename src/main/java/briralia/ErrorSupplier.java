/*
 * Supplies no value: get always throws DataException carrying the stored message, and both
 * branches of the kind switch throw the same exception.
 */
package briralia;

public final class ErrorSupplier implements ValueSupplier {
    public final int kind;
    public final String message;

    public ErrorSupplier(String str, int i) {
        this.kind = i;
        this.message = str;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                throw new DataException(this.message);
            default:
                throw new DataException(this.message);
        }
    }
}
