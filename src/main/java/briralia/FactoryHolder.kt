package briralia

/**
 * Module instance of the process graph for the simple provider DAO binding; the binding reads
 * nothing from it, so one fresh instance per component is enough.
 */
class FactoryHolder
