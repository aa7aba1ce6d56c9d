/*
 * Walks a source file or directory tree to list the files to share and sum their sizes, creating
 * matching directories at the destination through the accessor. Each regular file becomes an item
 * that pairs it with its parent's destination URI.
 */
package briralia;

import android.net.Uri;
import android.os.SystemClock;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;

public final class FileShareProgressManager {
    public final String tag = "SS[FileShare]".concat("ProgressManagerToSSM");
    public int fileCount = 0;
    public long totalSize;
    public final ArrayList files;

    public FileShareProgressManager(RemoteDataAccessor bundleClient, File srcFile, Uri dstUri) {
        SystemClock.elapsedRealtime();
        SystemClock.elapsedRealtime();
        this.totalSize = 0L;
        this.files = new ArrayList();
        collectFiles(bundleClient, srcFile, dstUri);
        this.files.size();
    }

    /**
     * Recursion is depth-first. A missing source or a null destination only logs and skips that
     * branch.
     */
    public final void collectFiles(RemoteDataAccessor bundleClient, File srcFile, Uri dstUri) {
        String str = this.tag;
        if (srcFile == null || !srcFile.exists()) {
            Log.e(str, "updateFileListNsize - no srcFile");
            return;
        }
        if (dstUri == null) {
            Log.e(str, "updateFileListNsize - no dstDir");
            return;
        }
        if (srcFile.isDirectory()) {
            // The directory is created first so its children go under the returned URI. If that
            // URI is null, every child logs and skips, and if listFiles returns null, no children
            // are added.
            Uri dirUri = bundleClient.createFile(dstUri, srcFile.getName(), "vnd.android.document/directory");
            File[] listFiles = srcFile.listFiles();
            if (listFiles != null) {
                for (File file : listFiles) {
                    collectFiles(bundleClient, file, dirUri);
                }
                return;
            }
            return;
        }
        FileShareItem item = new FileShareItem();
        item.srcFile = srcFile;
        item.dstUri = dstUri;
        this.files.add(item);
        this.totalSize = srcFile.length() + this.totalSize;
    }
}
