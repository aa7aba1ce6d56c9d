/*
 * Holds two untyped providers, context and uiSpecConverter, as public fields.
 */
package briralia

import javax.inject.Provider

class ConverterProvider(@JvmField val context: Provider<*>, @JvmField val uiSpecConverter: Provider<*>)
