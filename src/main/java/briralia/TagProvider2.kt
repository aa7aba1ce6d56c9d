package briralia

/** The same tag-naming contract as [TagProvider], under a second name some classes use. */
typealias TagProvider2 = TagProvider
