package base

import android.content.BroadcastReceiver

/** The receivers' base: a plain [BroadcastReceiver] that asks [PluginHelper] for its injection in onReceive. */
typealias BaseReceiver = BroadcastReceiver
