package briralia

/**
 * The system setting repository that reads the platform's system, secure and global settings.
 */
interface ConnectionStateSource
