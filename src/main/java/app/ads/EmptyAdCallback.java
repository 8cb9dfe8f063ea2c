/*
 * Subclass of v3.q_2.a_2 whose a override does nothing.
 */
package app.ads;

public final class EmptyAdCallback extends v3.q_2.a_2 {

    @Override
    public void a() {

    }
}
