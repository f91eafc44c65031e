/*
 * Request states: Loading, or Completed, which splits into Succeeded and Failed; each passes null
 * to the Holder base.
 */
package app.network;

import app.base.Holder;

public abstract class ResultState extends Holder {
    public ResultState() {
        super(null);
    }

    public static final class Succeeded extends ResultState.Completed {
    }

    public static final class Failed extends ResultState.Completed {
    }

    /**
     * Lets callers test for any finished state with a single instanceof check.
     */
    public abstract static class Completed extends ResultState {
    }

    public static final class Loading extends ResultState {
    }
}
