/*
 * A plain mutable pair whose two fields are null until the share code fills them.
 */
package briralia;

import android.net.Uri;

import java.io.File;

/** One regular file of a file share: where it is read from and the document it is written to. */
public final class FileShareItem {
    public File srcFile;
    public Uri dstUri;
}
