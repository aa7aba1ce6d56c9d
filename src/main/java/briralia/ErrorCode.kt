/*
 * The first three describe the item or its data; TIMEOUT stands for no answer at all.
 */
package briralia

/**
 * Why one GTS item was not applied (GtsItemResult.Error/ResetError); TaskRunnable marks items that
 * never answered TIMEOUT.
 */
enum class ErrorCode {
    UNSUPPORTED_ITEM,
    UNSUPPORTED_FORM_FACTOR,
    INVALID_DATA_VALUE,
    TIMEOUT,
}
