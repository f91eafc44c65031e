/*
 * Immutable base that carries one value of type T in a public final field.
 */
package app.base;

public abstract class Holder<T> {

    public final T value;

    public Holder(T value) {
        this.value = value;
    }
}
