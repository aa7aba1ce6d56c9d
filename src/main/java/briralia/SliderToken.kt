/*
 * Both aliases name SwitchColorRole2 under slider terms, so values of the three names are
 * interchangeable.
 */
package briralia

// The slider colour keys (SeslSliderDefaults, LevelSliderKt name them so); resolveColor reads them
// from the token scheme's slider colours.
typealias SliderToken = SwitchColorRole2

typealias SliderColorToken = SwitchColorRole2
