package app.ads.render;

/**
 * Stand-in for the ads SDK's step that turns a value into the next one.
 */
public interface sr0 {
    Object e_5(Object value) throws Exception;
}
