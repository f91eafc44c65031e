/*
 * Text watcher that keeps one entry of a shared flag list in step with one input field and reports
 * whether every field has text. Several watchers share one list, each with its own index.
 */
package app.common.ui;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FieldWatcher implements TextWatcher {
    public final List flags;
    public final int index;
    public final Function1<? super Boolean, Unit> onChanged;

    public FieldWatcher(@NotNull List flags, int index,
                        @NotNull Function1<? super Boolean, Unit> onChanged) {
        this.flags = flags;
        this.index = index;
        this.onChanged = onChanged;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(@Nullable Editable s) {
        int contentSize = s == null ? 0 : s.length();
        // Any text sets the flag: "ab" gives true, a cleared field false. The index must lie
        // within the list.
        flags.set(index, contentSize > 0);
        BooleanLists.allTrue(flags, this.onChanged);
    }
}
