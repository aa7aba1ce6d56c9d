// A stand-in for the Samsung UI library's ThemeResourceImpl: a value held for the light and the
// dark theme.
package androidx.appcompat.oneui.common.internal.resource

open class ThemeResourceImpl<T>(val light: T, val dark: T)
