package j4;

import java.util.ArrayList;
import java.util.List;

import app.ads.render.iw2;
import app.ads.render.jx;
import app.media.FrameFilter;

/**
 * Stand-in for the ads SDK's tag reader: b reads the input's metadata frames that the filter keeps,
 * all of them with no filter.
 */
public final class c_2 {
    public c_2(int variant) {
    }

    public jx b(iw2 input, FrameFilter filter) {
        List<Object> frames = new ArrayList<>();
        for (Object frame : input.frames) {
            if (filter == null || filter.accepts(frame)) {
                frames.add(frame);
            }
        }
        return new jx(frames.toArray());
    }
}
