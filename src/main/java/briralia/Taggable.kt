package briralia

/** The same tag-naming contract as [TagProvider], under the name some repositories use. */
typealias Taggable = TagProvider
