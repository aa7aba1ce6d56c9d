package briralia

import javax.inject.Provider

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

/**
 * Exposes the secure settings reader, writer and URI provider as plain function objects through
 * the PreferenceStore getters.
 */
class ComposeLambdaProvider: PreferenceStore {
    val contentLambda: SecureSettingsGetter = SecureSettingsGetter
    val leadingLambda: SecureIntGetter
    val trailingLambda: SecureIntSetter
    val labelLambda: SecureUriProvider
    constructor(contextProvider: Provider<*>): super(contextProvider) {
        // These holder values are read for their side effect of loading the holders; none are
        // stored.
        val defaultId = DefaultIdHolder.defaultId
        leadingLambda = SecureIntGetter
        trailingLambda = SecureIntSetter
        val barFlags = BarFlagsHolder.barFlags
        val invertIntensity = InvertIntensityHolder.invertIntensity
        val skipProofs = SkipProofsHolder.skipProofs
        val firmwareVersion = FirmwareVersionHolder.firmwareVersion
        labelLambda = SecureUriProvider
    }
    override fun getIntReader(): Function3<Any?,Any?,Any?,Any?> {
        return leadingLambda
    }
    override fun getStringReader(): Function2<Any?,Any?,Any?> {
        return contentLambda
    }
    override fun getUriProvider(): Function1<Any?,Any?> {
        return labelLambda
    }
    override fun getIntWriter(): Function3<Any?,Any?,Any?,Any?> {
        return trailingLambda
    }
}
