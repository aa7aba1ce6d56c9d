package briralia

import dagger.Module

/**
 * Bindings of the editor-side (DressRoom) component, included by DressRoomModule; the bindings it
 * names are generated into the component's source.
 */
@Module
interface DressRoomBindingModule
