/*
 * Robolectric tests of small Android-facing classes in app.ads.render: a Parcelable round trip,
 * two Bundle writers, a connectivity read gated by a permission, a PackageInfo future, and
 * lifecycle calls forwarded to a mediation adapter. Each test builds its own objects on the shared
 * application context.
 */
package app.ads.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Parcel;
import config.ClientConfig;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ForkJoinPool;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import support.DefaultInfoSource;
import wrapping.WrappedObject;

@RunWith(RobolectricTestRunner.class)
public class AndroidPartsTest {
    /**
     * The Robolectric application; its shadow grants the network-state permission in one test.
     */
    private final Application context = RuntimeEnvironment.getApplication();

    @Test
    public void pictureFrameGoesThroughAParcel() {
        PictureFrame frame = new PictureFrame("image/png", new byte[] {1, 2});
        Parcel parcel = Parcel.obtain();
        frame.writeToParcel(parcel, 0);
        // Rewinds the parcel; without it createFromParcel would start reading at the end of what
        // was written.
        parcel.setDataPosition(0);
        PictureFrame read = PictureFrame.CREATOR.createFromParcel(parcel);
        // Equality and hashCode must agree after the trip; the last assert shows that different
        // picture bytes make frames unequal.
        assertEquals(frame, read);
        assertEquals(frame.hashCode(), read.hashCode());
        // The two-argument constructor leaves description null and pictureType 3, and both survive
        // the parcel.
        assertNull(read.description);
        assertEquals(3, read.pictureType);
        assertNotEquals(frame, new PictureFrame("image/png", new byte[] {1}));
    }

    @Test
    public void bundleWritersPutTheirIds() {
        Bundle bundle = new Bundle();
        new RtbBundleFiller("token").writeTo(bundle);
        assertEquals("token", bundle.getString("rtb"));
        RequestIdBundleWriter writer = new RequestIdBundleWriter("id", "debug-id");
        writer.writeTo(bundle);
        assertEquals("id", bundle.getString("request_id"));
        // ClientConfig.instance is shared, so the flag is removed in finally, and later tests see
        // it unset even if the assert fails.
        ClientConfig.instance.reader.put(Flags.requestIdFlag, true);
        try {
            writer.writeTo(bundle);
            assertEquals("debug-id", bundle.getString("request_id"));
        } finally {
            ClientConfig.instance.reader.remove(Flags.requestIdFlag);
        }
    }

    @Test
    public void networkInfoCallableReadsConnectivityOnlyWithThePermission() {
        NetworkInfoCallable callable = new NetworkInfoCallable(new NetworkSignalSource(context));
        // Without ACCESS_NETWORK_STATE the callable returns networkType -2 and metered false and
        // does not read connectivity.
        NetworkSignals denied = (NetworkSignals) callable.call();
        assertEquals(-2, denied.networkType);
        assertFalse(denied.metered);
        shadowOf(context).grantPermissions("android.permission.ACCESS_NETWORK_STATE");
        NetworkSignals signals = (NetworkSignals) callable.call();
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService("connectivity");
        // With the permission, the type and the detailed state's ordinal come from the active
        // network.
        assertEquals(connectivity.getActiveNetworkInfo().getType(), signals.networkType);
        assertEquals(connectivity.getActiveNetworkInfo().getDetailedState().ordinal(), signals.detailedState);
    }

    @Test
    public void packageInfoSourceReadsItsPackageInfoOnTheDispatcher() throws Exception {
        PackageInfo info = new PackageInfo();
        // The read runs on the Dispatcher over the common pool; get blocks until it is done and
        // must give back the same PackageInfo instance.
        PackageInfoSource source = new PackageInfoSource(
                new Dispatcher(ForkJoinPool.commonPool()), new SchedulerSource(), info, new DefaultInfoSource());
        assertSame(info, source.fetch().get());
    }

    @Test
    public void mediationAdapterLifecycleForwardsAndLogsFailures() {
        List<String> calls = new ArrayList<>();
        MediationAdapterLifecycle lifecycle = new MediationAdapterLifecycle(new MediationAdapterWrapper(new MediationAdapter() {
            public void resume() {
                calls.add("resume");
            }

            public void pause() {
                // Throws, so the test shows that onPause's failure is caught and does not stop the
                // later onDestroy.
                throw new IllegalStateException();
            }

            public void destroy() {
                calls.add("destroy");
            }

            public void attachContext(WrappedObject<Context> wrapped) {
                calls.add(wrapped.value == context ? "attach" : "attach other");
            }
        }));
        // onResume(context) records resume then attach with that context; onResume(null) records
        // only resume; the throwing pause records nothing; destroy is forwarded.
        lifecycle.onResume(context);
        lifecycle.onResume(null);
        lifecycle.onPause(context);
        lifecycle.onDestroy(context);
        assertEquals(List.of("resume", "attach", "resume", "destroy"), calls);
    }
}
