package f7;

/**
 * Stand-in for the Firebase app: the one default app of the process.
 */
public final class e_2 {
    private static e_2 defaultApp;

    /** The default app, made on first use. */
    public static synchronized e_2 c() {
        // Firebase throws if no default app was initialized; this stub makes one.
        if (defaultApp == null) {
            defaultApp = new e_2();
        }
        return defaultApp;
    }
}
