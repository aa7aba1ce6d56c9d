/*
 * Exposes a BufferedSourceImpl as a java.io.InputStream. Reads are served from the source's
 * buffer, which is refilled from upstream in chunks of at most 8192 bytes when empty. Closing the
 * stream closes the source.
 */
package briralia;

import java.io.IOException;
import java.io.InputStream;

public final class BufferedSourceInputStream extends InputStream {
    public final BufferedSourceImpl source;

    public BufferedSourceInputStream(BufferedSourceImpl source) {
        this.source = source;
    }

    @Override // java.io.InputStream
    public int available() throws IOException {
        if (this.source.closed) {
            throw new IOException("closed");
        }
        // Counts only bytes already buffered, without reading upstream; a size above
        // Integer.MAX_VALUE is capped at 2147483647.
        return (int) Math.min(this.source.buffer.size, 2147483647L);
    }

    @Override // java.io.InputStream, java.io.Closeable, java.lang.AutoCloseable
    public void close() throws IOException {
        this.source.close();
    }

    @Override // java.lang.Object
    public String toString() {
        return this.source + ".inputStream()";
    }

    @Override // java.io.InputStream
    public int read() throws IOException {
        BufferedSourceImpl bufferedSource = this.source;
        Buffer2 buffer2 = bufferedSource.buffer;
        if (bufferedSource.closed) {
            throw new IOException("closed");
        }
        // An empty buffer triggers one upstream read, and a -1 from upstream means end of data.
        if (buffer2.size == 0 && bufferedSource.upstream.read(buffer2, 8192L) == -1) {
            return -1;
        }
        // Masking turns the signed byte into 0 to 255, e.g. byte -1 becomes 255, so a data byte is
        // never taken for the -1 end marker.
        return buffer2.readByte() & 0xff;
    }

    @Override // java.io.InputStream
    public int read(byte[] bArr, int i, int i2) throws IOException {
        BufferedSourceImpl bufferedSource = this.source;
        Buffer2 buffer2 = bufferedSource.buffer;
        if (bufferedSource.closed) {
            throw new IOException("closed");
        }
        // Offset and length are checked against the array length before any upstream read.
        Util.checkBounds(bArr.length, i, i2);
        if (buffer2.size == 0 && bufferedSource.upstream.read(buffer2, 8192L) == -1) {
            return -1;
        }
        return buffer2.read(bArr, i, i2);
    }
}
