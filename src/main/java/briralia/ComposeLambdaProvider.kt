/*
 * Hands the superclass a Context provider and answers each ContentObserverRegistry getter with a
 * fixed function object. The int reader, string reader, URI provider and int writer come from
 * SecureIntGetter, SecureSettingsGetter, GetUriForReference and SecureSettingPutInt. Each getter
 * returns the same instance on every call.
 */
package briralia

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import javax.inject.Provider

/**
 * Exposes the secure settings reader, writer and URI provider as plain function objects through
 * the ContentObserverRegistry getters.
 */
class ComposeLambdaProvider: ContentObserverRegistry {
    val contentLambda: SecureSettingsGetter = SecureSettingsGetter
    val leadingLambda: SecureIntGetter
    val trailingLambda: SecureSettingPutInt
    val labelLambda: GetUriForReference
    /**
     * The provider is cast to Provider<Context> without a check on its element type, so a provider
     * of some other type is not caught at this point.
     */
    constructor(contextProvider: Provider<*>): super(contextProvider as Provider<Context>) {
        leadingLambda = SecureIntGetter
        trailingLambda = SecureSettingPutInt
        labelLambda = GetUriForReference
    }
    override fun getIntReader(): Function3<ContentResolver, String, Int, Int> {
        return leadingLambda
    }
    override fun getStringReader(): Function2<ContentResolver, String, String?> {
        return contentLambda
    }
    override fun getUriProvider(): Function1<String, Uri> {
        return labelLambda
    }
    override fun getIntWriter(): Function3<ContentResolver, String, Int, Any?> {
        return trailingLambda
    }
}
