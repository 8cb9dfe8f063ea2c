package f4;

import v3.k_2;

/** Stand-in for the ads SDK's full-screen ad load callback: m gets the loaded ad, k the error. */
public abstract class b_2 {
    public abstract void m(Object ad);

    public abstract void k(k_2 error);
}
