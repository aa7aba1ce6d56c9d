package briralia

import com.samsung.systemui.briralia.presentation.controller.editor.LockEditorFeature

/**
 * The name the plug-in graph and the base service give the editor's floating button feature: the
 * requester holder, the plug-in's lifecycle owner and the floating button controller, with the
 * lifecycle observer it registers (LockEditorFeature).
 */
typealias FloatingButtonDependencies = LockEditorFeature
