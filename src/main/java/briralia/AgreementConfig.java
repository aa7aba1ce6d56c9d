/*
 * A plain mutable holder whose two fields start unset, as null and false.
 */
package briralia;

/**
 * Consent kept apart from the preference in support mode 1: the agreement value and whether it
 * counts as agreed.
 */
public final class AgreementConfig {
   public String agreement;
   public boolean agreed;
}
