package v3;

/** Stand-in for the ads SDK's load error: b is its code (1 invalid request, 3 no ad to fill). */
public class k_2 {
    public final int b;

    public k_2(int code) {
        this.b = code;
    }
}
