/*
 * Finds which package installed the running app and passes that name through
 * FirebaseCommonRegistrar.b, falling back to an empty string when none is recorded. Two static
 * helpers sit beside it: a three-part string join and a lookup from codes 1 to 28 to standard Java
 * system property names. No state is held; each method works only from its arguments.
 */
package app.media;

import android.content.Context;

import com.google.firebase.FirebaseCommonRegistrar;

public final class InstallerResolver implements f9.f_2.a_2 {
    /**
     * Joins the three parts with no separator; a null part appears as the text "null".
     */
    public static String concatenate(String package_, String targetLabel, String detail) {
        return package_ + targetLabel + detail;
    }

    /**
     * Codes start at 1, e.g. 1 gives "java.version", 20 gives "os.name" and 28 gives "user.dir".
     */
    public static String systemPropertyName(int property) {
        switch (property) {
            case 1:
                return "java.version";
            case 2:
                return "java.vendor";
            case 3:
                return "java.vendor.url";
            case 4:
                return "java.home";
            case 5:
                return "java.vm.specification.version";
            case 6:
                return "java.vm.specification.vendor";
            case 7:
                return "java.vm.specification.name";
            case 8:
                return "java.vm.version";
            case 9:
                return "java.vm.vendor";
            case 10:
                return "java.vm.name";
            case 11:
                return "java.specification.version";
            case 12:
                return "java.specification.vendor";
            case 13:
                return "java.specification.name";
            case 14:
                return "java.class.version";
            case 15:
                return "java.class.path";
            case 16:
                return "java.library.path";
            case 17:
                return "java.io.tmpdir";
            case 18:
                return "java.compiler";
            case 19:
                return "java.ext.dirs";
            case 20:
                return "os.name";
            case 21:
                return "os.arch";
            case 22:
                return "os.version";
            case 23:
                return "file.separator";
            case 24:
                return "path.separator";
            case 25:
                return "line.separator";
            case 26:
                return "user.name";
            case 27:
                return "user.home";
            case 28:
                return "user.dir";
            // Any other code throws a NullPointerException, because throw null throws one.
            default:
                throw null;
        }
    }

    @Override
    public String a(Context context) {
        // The package manager returns null when no installer is recorded for this package, for
        // example after installing from a local file.
        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return installerPackageName != null ? FirebaseCommonRegistrar.b(installerPackageName) : "";
    }
}
