package app.ads.render;

import android.content.pm.PackageInfo;
import java.util.Objects;
import java.util.concurrent.Callable;

/** Stand-ins for small ads SDK types that the render classes use. */
interface IntValidator {
    boolean isValid(int value);
}

interface ContinuousLoader {
    long getLoadPositionUs();

    boolean continueLoading(long positionUs);
}

interface SelectedTrack {}

interface SampleReader {}

interface PrepareListener {}

interface TrackGroupList {}

interface PackageInfoProvider {
    PendingResult fetch();

    int getId();
}

/** The task that a PackageInfoSource submits: it reads the source's package info. */
class PackageInfoTask implements Callable<PackageInfo> {
    final PackageInfoSource source;

    PackageInfoTask(int kind, PackageInfoSource source) {
        this.source = source;
    }

    @Override
    public PackageInfo call() {
        return source.packageInfo;
    }
}

class ResultHolder {
    Object value;
}

class ObjectUtil {
    static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}

class Guards {
    static final Node defaults = new Node();

    static void requireNonNull(Object value) {
        runtime.Checks.checkNotNull(value);
    }
}
