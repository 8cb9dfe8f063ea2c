package l5;

/**
 * Stand-in for one of the ads SDK's flags: u is the shared holder, zza_2() its current values and
 * k() the flag, which is off here.
 */
public final class wa_2 {
    public static final wa_2 u = new wa_2();

    public wa_2 zza_2() {
        return this;
    }

    public Object k() {
        return Boolean.FALSE;
    }
}
