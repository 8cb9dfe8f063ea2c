package app.media;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InstallerResolverTest {
    @Test
    public void installerNameIsMadeSafeOrEmptyWhenNone() {
        // Without an installer the result is ""; "store app/v2" becomes "store_app_v2", with both
        // the space and the slash turned into underscores.
        Application context = RuntimeEnvironment.getApplication();
        assertEquals("", new InstallerResolver().a(context));
        context.getPackageManager().setInstallerPackageName(context.getPackageName(), "store app/v2");
        assertEquals("store_app_v2", new InstallerResolver().a(context));
    }
}
