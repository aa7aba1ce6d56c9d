/*
 * Interface with no methods; implementers gain only the type.
 */
package briralia;

public interface DisplayCheckerProvider {
}
