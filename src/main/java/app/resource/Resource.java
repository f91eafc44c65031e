/*
 * Immutable result that pairs a Status, a non-null details message and optional data. success is
 * fixed in the constructor as status == OK. handle treats an OK result with null data like a
 * failure. withoutData and mapToUnit keep the status and details of a failure and turn a success
 * into EMPTY or a Unit result.
 */
package app.resource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class Resource<T> {
    public final T data;
    public final String details;
    /**
     * Mirrors status == OK; set once in the constructor.
     */
    public final boolean success;
    public final Status status;

    /**
     * A failure keeps its status and details with null data; any success, with or without data,
     * becomes EMPTY with details "null object".
     */
    public final <TOut> app.resource.Resource<TOut> withoutData() {
        if (this.success) {
            return new Resource(Status.EMPTY, "null object", null, 4);
        }
        return new Resource(this.status, this.details, null);
    }

    /**
     * callback runs only when status is OK and data is non-null; every other case runs onError, so
     * exactly one of the two is invoked.
     */
    public final void handle(Function1<? super T, Unit> callback, Function0<Unit> onError) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        Intrinsics.checkNotNullParameter(onError, "onError");
        T obj = null;
        if ((this.success ? this : null) != null) {
            obj = this.data;
        }
        if (obj == null) {
            onError.invoke();
        } else {
            callback.invoke(obj);
        }
    }

    public final Resource<Unit> mapToUnit() {
        Resource element;
        if (this.success) {
            Object data2 = this.data;
            Unit unit = data2 != null ? Unit.INSTANCE : null;
            if (unit == null) {
                element = new Resource(Status.EMPTY, "null object", null, 4);
            } else {
                // Mask 2 turns the null details into "", which is needed because the
                // three-argument constructor rejects null details.
                element = new Resource(Status.OK, null, unit, 2);
            }
        } else {
            element = withoutData();
        }
        return element;
    }

    /**
     * details must be non-null and data may be null; a Resource built with Status.OK reports
     * success even when data is null.
     */
    public Resource(Status status, String details, T data) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(details, "details");
        this.status = status;
        this.details = details;
        this.data = data;
        this.success = this.status == Status.OK;
    }

    // Bit 2 of mask replaces details with "", bit 4 drops the data.
    public Resource(Status status, String details, Object data, int mask) {
        // Example: mask 6 sets both bits, giving details "" and null data whatever the arguments;
        // mask 0 passes both through.
        this(status, (mask & 2) != 0 ? "" : details, (T) ((mask & 4) != 0 ? null : data));
    }

    /**
     * Still status OK, so details must be non-null.
     */
    public static <T> Resource<T> ok(T data, String details) { return new Resource<>(Status.OK, details, data); }

    public static <T> Resource<T> success(T data) { return new Resource<>(Status.OK, "", data); }

    // A null value gives EMPTY with "null object", like withoutData.
    public static <T> Resource<T> from(T data) { return data == null ? new Resource<>(Status.EMPTY, "null object", null) : success(data); }

    public final boolean isSuccess() { return success; }

    public final boolean isSuccessful() { return success; }

    /**
     * Compares status, details and data; success is left out because it follows from status.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Resource)) {
            return false;
        }
        Resource resource = (Resource) other;
        if (this.status != resource.status) {
            return false;
        }
        if (!(Intrinsics.areEqual(this.details, resource.details))) {
            return false;
        }
        if (!(Intrinsics.areEqual(this.data, resource.data))) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals with multiplier 31 and 0 for null data; details
        // needs no null guard because the constructor rejects null.
        return ((this.status.hashCode() * 31) + this.details.hashCode()) * 31 + (this.data == null ? 0 : this.data.hashCode());
    }

    @Override
    public String toString() {
        return "Resource(status=" + this.status + ", details=" + this.details + ", data=" + this.data + ')';
    }
}
