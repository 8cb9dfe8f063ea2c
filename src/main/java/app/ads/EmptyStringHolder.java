/*
 * toString builds a new String from a zero-length byte array on every call.
 */
package app.ads;

public final class EmptyStringHolder {

    @Override
    public String toString() {
        return new String(new byte[]{});
    }
}
