package v3;

/** Stand-in for the ads SDK's video options, which ads with no assets leave unused. */
public final class r_2 {
    public r_2(a_2 builder) {
    }

    /** Its builder: a starts muted, b asks for custom controls. */
    public static final class a_2 {
        public boolean a = true;
        public boolean b;
    }
}
