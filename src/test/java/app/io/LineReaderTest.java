/*
 * Checks that LineReader splits LF and CRLF lines, even across the boundary between two reads,
 * throws EOFException for a last line with no end, and fails once it is closed.
 */
package app.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LineReaderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void readsLfAndCrlfLinesAcrossRefillsUntilEof() throws IOException {
        // The long line's CR is the last byte of the first 8192-byte read and its LF the first of the next.
        String longLine = "x".repeat(8191 - 5);
        File file = folder.newFile();
        Files.write(file.toPath(), ("a\r\nb\n" + longLine + "\r\n\nc\r\nend").getBytes(StandardCharsets.UTF_8));
        // A US-ASCII charset is refused in the constructor.
        assertThrows(IllegalArgumentException.class, () -> new LineReader(new FileInputStream(file), StandardCharsets.US_ASCII));

        LineReader reader = new LineReader(new FileInputStream(file), StandardCharsets.UTF_8);
        assertEquals("a", reader.readLine());
        assertEquals("b", reader.readLine());
        assertEquals(longLine, reader.readLine());
        // The LF straight after the long line's CRLF gives an empty line.
        assertEquals("", reader.readLine());
        assertEquals("c", reader.readLine());
        // "end" has no line ending, so readLine throws EOFException instead of returning it.
        assertThrows(EOFException.class, reader::readLine);
        reader.close();
        assertEquals("LineReader is closed", assertThrows(IOException.class, reader::readLine).getMessage());
    }
}
