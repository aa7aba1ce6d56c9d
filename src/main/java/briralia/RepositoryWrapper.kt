package briralia

/**
 * The item cache repository's type as callers hold it; CacheRepository is the implementation.
 */
interface RepositoryWrapper
