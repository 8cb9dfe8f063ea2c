package app.io;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Simple class to read text line by line from a byte stream. Only accepts StandardCharsets.UTF_8. */
public final class LineReader implements Closeable {
    public final InputStream in;
    public final Charset charset;

    /**
     * Null marks the reader as closed. readLine and close both check and change it only while
     * holding the lock on in.
     */
    public byte[] buf; // Set to null on close
    public int pos;
    public int end;


    public LineReader(FileInputStream in, Charset cs) {
        if (cs == null)
            throw new NullPointerException();

        if (!cs.equals(StandardCharsets.UTF_8))
            throw new IllegalArgumentException("Unsupported encoding");

        this.in = in;
        charset = cs;
        buf = new byte[8192];
    }


    // Returns the next line without its "\n" or "\r\n" terminator. Throws an EOFException when the stream ends,
    // also in the middle of a line.
    public String readLine() throws IOException {
        // Locking on the stream makes readLine and close run one at a time for this reader.
        synchronized (in) {
            if (buf == null)
                throw new IOException("LineReader is closed");

            // Once pos reaches end, every buffered byte has been consumed. A blocking read into a
            // non-empty array returns at least 1 byte or -1.
            if (pos >= end) { // Refill buffer, and pos becomes 0
                int bytesRead = in.read(buf, 0, buf.length);
                if (bytesRead == -1)
                    throw new EOFException();
                pos = 0;
                end = bytesRead;
            }

            for (int i = pos; i != end; i++) { // For each byte
                if (buf[i] == '\n') {  // Found a contiguous range with a newline
                    int j = i;
                    // The i != pos check keeps the lookback inside the current line. A LF at pos
                    // must not look at the previous line's last byte.
                    if (i != pos && buf[i - 1] == '\r')  // Also handle CR LF
                        j--;
                    String result = new String(buf, pos, j - pos, charset.name());
                    pos = i + 1;
                    return result;
                }
            }

            // End of this buffer reached in the middle of a line
            var bout = new ByteArrayOutputStream(end - pos + 80) {  // Sized for the rest of the buffer plus some room
                @Override public String toString() {
                    int n = count;
                    // Only a CR directly before the LF is dropped. A CR that ended one buffer
                    // while the LF starts the next lands here as the last byte.
                    if (n > 0 && buf[n - 1] == '\r')
                        n--;
                    try {
                        return new String(buf, 0, n, charset.name());
                    } catch (UnsupportedEncodingException e) {
                        throw new AssertionError(e);
                    }
                }
            };

            while (true) { // For each buffer
                // Add the bytes of the current segment, which is not terminated by a line break
                bout.write(buf, pos, end - pos);
                // If the read below throws, the next call sees pos >= end and refills. It does not
                // copy the bytes already in bout a second time, but those bytes are lost.
                end = -1;  // Invalidate buffer to force refill

                // Refill buffer
                int bytesRead = in.read(buf, 0, buf.length);
                // A partial line at end of stream is thrown away, not returned.
                if (bytesRead == -1)  // End of stream
                    throw new EOFException();
                pos = 0;
                end = bytesRead;

                for (int i = pos; i < end; i++) { // For each byte:
                    if (buf[i] == '\n') {
                        // Skips the empty write when the LF is the first byte of the new buffer.
                        if (i != pos)
                            bout.write(buf, pos, i - pos);
                        pos = i + 1;
                        return bout.toString();
                    }
                }
            }
        }
    }

    // Closes this reader and the underlying stream. If the reader is already closed then this has no effect.
    @Override public void close() throws IOException {
        synchronized (in) {
            if (buf != null) {
                // buf is cleared before in.close(), so the reader stays closed even if close
                // throws, and a second close does nothing.
                buf = null;
                in.close();
            }
        }
    }

}
