package v3;

import c4.g2_2;

/** Stand-in for the ads SDK's ad request, built from its builder's request data. */
public class e_2 {
    public final g2_2 a;

    public e_2(a_2 builder) {
        this.a = new g2_2(builder.a);
    }

    public static class a_2 {
        public final c4.f2_2 a = new c4.f2_2();
    }
}
