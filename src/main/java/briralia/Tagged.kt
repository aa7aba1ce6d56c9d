package briralia

/** The same tag-naming contract as [TagProvider], under the name some classes use. */
typealias Tagged = TagProvider
