package briralia;

/**
 * Final class with no members; it holds no state and offers no behavior.
 */
public final class EmptyHolder3 {
}
