// Stand-in for Forge 47 (not the real loader): plain replacement with only what ReforgedUtils calls.
package net.minecraftforge.common.util;

import java.util.Optional;

/** Resolves its supplier once, on first use; invalidate() empties it. */
public class LazyOptional<T> {
    private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);

    private final NonNullSupplier<T> supplier;
    private T value;
    private boolean valid;

    private LazyOptional(NonNullSupplier<T> supplier) {
        this.supplier = supplier;
        this.valid = supplier != null;
    }

    public static <T> LazyOptional<T> of(NonNullSupplier<T> supplier) {
        return supplier == null ? empty() : new LazyOptional<>(supplier);
    }

    @SuppressWarnings("unchecked")
    public static <T> LazyOptional<T> empty() {
        return (LazyOptional<T>) EMPTY;
    }

    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast() {
        return (LazyOptional<X>) this;
    }

    /**
     * Resolution takes no lock, unlike Forge, which resolves under one, so two threads may both
     * call the supplier.
     */
    private T getValue() {
        if (!valid) {
            return null;
        }
        if (value == null) {
            value = supplier.get();
            if (value == null) {
                throw new IllegalStateException("Supplier should not return null value");
            }
        }
        return value;
    }

    public boolean isPresent() {
        return valid;
    }

    public void ifPresent(NonNullConsumer<? super T> consumer) {
        T v = getValue();
        if (v != null) {
            consumer.accept(v);
        }
    }

    public Optional<T> resolve() {
        return Optional.ofNullable(getValue());
    }

    /**
     * No invalidation listeners run, as Forge's would.
     */
    public void invalidate() {
        valid = false;
    }
}
