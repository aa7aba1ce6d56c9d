/*
 * Holds one injected Provider of any type as its only field.
 */
package briralia

import javax.inject.Provider

class ContextHolder(val context: Provider<*>)
