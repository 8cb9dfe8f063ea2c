package app.ads.render;

/**
 * Stand-in for the ads SDK's callback that is handed a listener to notify.
 */
public interface pp1 {
    void e_6(Object listener);
}
