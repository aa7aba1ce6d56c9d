// A stand-in for the system UI plug-in SDK's com.samsung.systemui.splugins.pluginlock.model.MusicData:
// the music controller's part of the dynamic lock data (visibility: 0 hidden, 1 shown).
package com.samsung.systemui.splugins.pluginlock.model

class MusicData {
    var visibility: Int = 1
}
