/*
 * Holds one Dagger factory as a single property so it can be passed around as one object.
 */
package briralia

import dagger.internal.Factory

class PluginCallbackHolder(val pluginBriraLiaCallback: Factory<*>)
