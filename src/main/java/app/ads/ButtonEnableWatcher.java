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
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Runs on every edit. Four or more characters enable the button; three or fewer disable
        // it.
        this.button.setEnabled(charSequence.length() > 3);
    }

    public ButtonEnableWatcher(AppCompatButton appCompatButton) {
        this.button = appCompatButton;
    }
}
