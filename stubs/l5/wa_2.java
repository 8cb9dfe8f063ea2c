package l5;

/** Stand-in: the ads SDK's flag group nc under the other name it is read by. */
public final class wa_2 {
    public static final nc u = nc.u;
}
