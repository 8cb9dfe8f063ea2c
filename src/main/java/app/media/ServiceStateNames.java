/*
 * Maps state codes 1 to 3 to fixed labels, giving the text "null" for any other code, and joins
 * two strings and two ints in order.
 */
package app.media;

public final class ServiceStateNames {

    public static String concatenate(String first, int second, String third, int fourth) {
        return first + second + third + fourth;
    }

    public static String stateName(int state) {
        if (state == 1) {
            return "INITIALIZE";
        } else if (state == 2) {
            return "SWITCH_TO_SOURCE_SERVICE";
        } else if (state != 3) {
            return "null";
        } else {
            return "DECODE_DATA";
        }
    }
}
