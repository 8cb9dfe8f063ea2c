/*
 * Acts as a Provider whose get() depends on kind: kind 0 builds a new MediaCodecHelper on each
 * call, and any other kind returns a stored value.
 */
package app.ads.render;

import javax.inject.Provider;

import app.media.MediaCodecHelper;

public final class SwitchProvider implements Provider {
    public final int kind;
    public final Object source;

    public SwitchProvider(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new MediaCodecHelper();
            default:
                // Casts source on every call, so a source that is not a ResultHolder throws here.
                return ((ResultHolder)this.source).value;
        }
    }
}
