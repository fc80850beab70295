package lib.page.core

/** The album of the pickers' view models: the repository's [GalleryItem]. */
typealias GalleryItem2 = GalleryItem
