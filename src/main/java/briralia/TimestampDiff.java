package briralia;

/**
 * Counts the distance between two packed longs using only their low 32 bits.
 */
public final class TimestampDiff implements SizeProvider {
    public final long endEncoded;
    public final long startEncoded;

    public TimestampDiff(long endEncoded, long startEncoded) {
        this.endEncoded = endEncoded;
        this.startEncoded = startEncoded;
    }

    @Override // briralia.SizeProvider
    public final int count() {
        // Difference of the low 32 bits of both packed values.
        return (int) (this.endEncoded & 0xffffffffL) - (int) (this.startEncoded & 0xffffffffL);
    }
}
