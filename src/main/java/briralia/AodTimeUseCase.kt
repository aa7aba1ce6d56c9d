/*
 * Wraps one injected provider of any type and declares no methods.
 */
package briralia

import javax.inject.Provider

class AodTimeUseCase(val internal: Provider<*>) {

}
