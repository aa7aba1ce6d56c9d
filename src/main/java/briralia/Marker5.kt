package briralia

/** The lock-screen state that DataSdkSupportModule provides; it carries no data of its own. */
class Marker5 : ItemMarker
