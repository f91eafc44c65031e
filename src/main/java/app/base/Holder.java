package app.base;

public abstract class Holder<T> {

    public final T value = null;

    public Holder(T value) {
    }
}
