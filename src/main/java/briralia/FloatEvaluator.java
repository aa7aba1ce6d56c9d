package briralia;

/**
 * Turns a value read from input into a result at the given fraction.
 */
public interface FloatEvaluator {
    Object evaluate(ValueReader input, float fraction) throws ValueReadException;
}
