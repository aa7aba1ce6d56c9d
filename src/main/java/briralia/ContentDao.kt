package briralia

/**
 * The lock item table's data access object that LockContentDatabase hands out.
 */
interface ContentDao
