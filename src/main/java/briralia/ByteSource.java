/*
 * Closeable source whose read takes a Buffer2 sink and a byte count and returns a long.
 */
package briralia;

import java.io.Closeable;

public interface ByteSource extends Closeable {
    long read(Buffer2 sink, long byteCount);
}
