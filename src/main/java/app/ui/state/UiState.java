/*
 * Marker states for a screen, one nested subclass per state. None of them hold data, and the
 * shared constructor passes null to Holder.
 */
package app.ui.state;

import app.base.Holder;

public abstract class UiState extends Holder {
    public UiState() {
        super(null);
    }

    public static final class CancelledState extends UiState {}
    public static final class EmptyState extends UiState {}
    public static final class ErrorState extends UiState {}
    public static final class InitialState extends UiState {}
    public static final class LoadingState extends UiState {}
    public static final class RefreshingState extends UiState {}
    public static final class SuccessState extends UiState {}
}
