package app.ads.render;

/**
 * Stand-in for the ads SDK's callback that ends a javascript session.
 */
public interface ja0 {
    void e_6(Object session);
}
