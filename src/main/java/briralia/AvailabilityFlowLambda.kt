/*
 * A Provider whose get() reads providerDao from the flow on every call, so it always sees the
 * current value.
 */
package briralia

import javax.inject.Provider

/**
 * Hands the repository's provider DAO to the setting flow built for one key; every kind gives
 * the same DAO.
 */
class AvailabilityFlowLambda(private val flow: AvailabilityFlow, private val kind: Int) : Provider<SimpleProviderDao> {
    override fun get(): SimpleProviderDao = flow.providerDao
}
