package briralia

/**
 * Marks the parts that the lock editor hands its editor state changes to (the service, its cache
 * manager, editor state, policy and content view factory).
 */
interface EditorStateListener
