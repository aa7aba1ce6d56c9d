package briralia

/** Marks the repository that broadcasts the custom fingerprint effect resource to the biometrics app. */
interface FingerPrintResourceSender
