/*
 * Bundles the context, log writer and backend services for the older plug-in. A builder fills in
 * default services when none are set.
 */
package config

import android.content.Context
import logging.LogWriter
import util.DefaultServices

/** What the older plug-in's stores and cleaners work with: the application context, the log and the backends. */
class ServiceConfig(val context: Context, val logWriter: LogWriter, val services: DefaultServices) {

    class ServiceConfigBuilder(private val context: Context, private val logWriter: LogWriter) {
        /**
         * Keeps DefaultServices.getDefault() unless setServices is called before build.
         */
        private var services: DefaultServices = DefaultServices.getDefault()

        fun setServices(services: DefaultServices): ServiceConfigBuilder = apply { this.services = services }

        /**
         * Each call builds a new config from the current values.
         */
        fun build(): ServiceConfig = ServiceConfig(context, logWriter, services)
    }
}
