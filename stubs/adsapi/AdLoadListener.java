package adsapi;

/** Stand-in: the ads SDK's ad request (v3.e_2) and its builder under their other names. */
public class AdLoadListener extends v3.e_2 {
    public AdLoadListener(AdLoadListenerBuilder builder) {
        super(builder);
    }

    public static class AdLoadListenerBuilder extends v3.e_2.a_2 {
    }
}
