package briralia

/** The same tag-naming contract as [TagProvider], for classes that log their exceptions. */
typealias LogSource = TagProvider
