/*
 * Supplies a tag string that the logging extensions place into Android log tags.
 */
package com.samsung.android.sdk.lockeditor.support.core

public interface HasTag {
  public val tag: String
}
