package adsapi;

/** Stand-in: the ads SDK's load error (v3.k_2) under its other name. */
public class LoadFailure extends v3.k_2 {
    public LoadFailure(int code) {
        super(code);
    }
}
