package v3;

/**
 * Stand-in for the ads SDK's ad listener, which a native ad loader tells of its ad's events:
 * b closed, c failed to load, d impression, e loaded, f opened, s0 clicked. Each is empty here.
 */
public abstract class c_2 {
    public void b() {
    }

    public void c(k_2 error) {
    }

    public void d() {
    }

    public void e() {
    }

    public void f() {
    }

    public void s0() {
    }
}
