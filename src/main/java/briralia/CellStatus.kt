/*
 * Only two outcomes exist; no partial or failed state is defined.
 */
package briralia

/**
 * Overall state of a GTS cell request, carried in GtsResult (TaskRunnable sets TIMEOUT when items
 * never answered, RemoteDataSource COMPLETE once every item has answered).
 */
enum class CellStatus {
    COMPLETE,
    TIMEOUT,
}
