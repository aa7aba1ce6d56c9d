package briralia

/** The same tag-naming contract as [TagProvider], under the name the logging helpers use. */
typealias Loggable = TagProvider
