package l5;

/**
 * Stand-in for one of the ads SDK's flags: u is the shared holder, zza_2() its current values and
 * c() the flag, which is off here.
 */
public final class nc {
    public static final nc u = new nc();

    public nc zza_2() {
        return this;
    }

    public Object c() {
        return Boolean.FALSE;
    }
}
