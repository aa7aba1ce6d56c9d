package briralia

/**
 * A source of the platform settings (global, secure and system).
 */
interface PlatformSettingsSource
