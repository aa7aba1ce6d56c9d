/*
 * Declares an abstract Parcelable base type that adds no members of its own.
 */
package briralia;

import android.os.Parcelable;

public abstract class AbstractParcelable implements Parcelable {}
