package briralia

/**
 * The marker ClockFaceTypeChecker hands to SelectorFunction1: it only selects case 24 (the clock
 * face clock types); its value is never read.
 */
class ProfileSet
