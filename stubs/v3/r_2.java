package v3;

/** Stand-in for the ads SDK's video options: a starts muted, b asks for custom controls. */
public final class r_2 {
    public final boolean a;
    public final boolean b;

    public r_2(a_2 builder) {
        this.a = builder.a;
        this.b = builder.b;
    }

    public static final class a_2 {
        public boolean a = true;
        public boolean b;
    }
}
