package v3;

/** Stand-in for the ads SDK's load error: b is its code (1 invalid request, 3 no ad to fill). */
public class k_2 {
    public final int b;
    public final String message;

    public k_2(int code, String message) {
        this.b = code;
        this.message = message;
    }
}
