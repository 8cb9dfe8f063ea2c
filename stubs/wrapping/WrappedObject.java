package wrapping;

/** Stand-in for the ads SDK's object wrapper, which hands an object across its boundary. */
public final class WrappedObject<T> {
    public final T value;

    public WrappedObject(T value) {
        this.value = value;
    }
}
