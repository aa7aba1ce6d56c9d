package briralia

/**
 * Base of the edit screen's attribute controllers; they add their behaviour as lifecycle
 * observers.
 */
abstract class BaseController
