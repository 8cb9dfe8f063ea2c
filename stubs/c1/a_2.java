package c1;

/**
 * Stand-in for the ads SDK's full-screen content callback: b clicked, c dismissed, d failed to
 * show, e impression, f shown. Each is empty here.
 */
public abstract class a_2 {
    public void b() {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }

    public void f() {
    }
}
