/*
 * Only afterTextChanged does anything, so the error is removed once each edit has been applied,
 * whatever text the edit leaves behind.
 */
package app.base.common.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Clears the layout's error as soon as its field is edited.
 */
public final class ErrorResetWatcher implements TextWatcher {
    public final TextInputLayout layout;

    public ErrorResetWatcher(TextInputLayout layout) {
        this.layout = layout;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Passing null hides the error message; this runs on every keystroke, even when no error
        // is showing.
        layout.setError(null);
    }
}
