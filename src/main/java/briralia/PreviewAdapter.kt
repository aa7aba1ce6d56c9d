package briralia

/**
 * The adapter a preview observes for data set changes: Android's own adapter base, whose
 * DataSetObserver registration the preview's observer is written for.
 */
typealias PreviewAdapter = android.widget.BaseAdapter
