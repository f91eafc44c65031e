/*
 * show sets the icon, title and message of an empty-state binding from resource ids; it never
 * changes the view's visibility.
 */
package app.common.emptystate;

import app.layout.binding.EmptyStateBinding;

/**
 * Fills the empty state that a list screen shows when it has nothing to list.
 */
public final class EmptyStateHelper {

    public static void show(EmptyStateBinding emptyState, int iconRes, int titleRes, int messageRes) {
        emptyState.icon.setImageResource(iconRes);
        emptyState.titleText.setText(titleRes);
        emptyState.messageText.setText(messageRes);
    }
}
