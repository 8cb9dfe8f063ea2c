/*
 * Builds a string by casting each int literal to a byte, which keeps only its low eight bits, and
 * decoding those bytes with the platform default charset.
 */
package app.ads;

public final class EncodedPackageName {
    @Override
    public final String toString() {
        byte[] bytes =
                new byte[]{(byte) 2082927, (byte) 114, (byte) 1639, (byte) 50222, (byte) 136052, (byte) 357, (byte) 19970156, (byte) 613, (byte) 5122420, (byte) 9845, (byte) 1993842, (byte) 16526434, (byte) 40719215, (byte) 302, (byte) 365936, (byte) 1095870322, (byte) 52698479, (byte) 632, (byte) 30700921, (byte) 364, (byte) 645225, (byte) 3717235, (byte) 8977780};
        return new String(bytes);
    }
}
