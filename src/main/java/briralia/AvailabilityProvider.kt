package briralia

/**
 * The preference repository that keeps whether the lock screen feature is available and enabled;
 * users cast it to the implementation they need.
 */
interface AvailabilityProvider
