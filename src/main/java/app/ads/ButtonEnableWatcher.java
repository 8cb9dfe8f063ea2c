/*
 * Text watcher that enables a button only while the text is longer than three characters; only the
 * on-change callback does anything.
 */
package app.ads;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatButton;

public final class ButtonEnableWatcher implements TextWatcher {
    public final AppCompatButton button;

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every edit, so deleting back to three characters disables the button again; four
        // characters is the first length that enables it.
        this.button.setEnabled(s.length() > 3);
    }

    public ButtonEnableWatcher(AppCompatButton button) {
        this.button = button;
    }
}
