// Stand-in for DataFixerUpper serialization (not the real library): plain replacement with only what ReforgedUtils calls.
package com.mojang.serialization;

import com.mojang.datafixers.util.Either;

import java.util.Optional;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Tracks no lifecycle, unlike DataFixerUpper's DataResult.
 */
public final class DataResult<R> {
    private final Either<R, PartialResult<R>> result;

    private DataResult(Either<R, PartialResult<R>> result) {
        this.result = result;
    }

    public static <R> DataResult<R> success(R result) {
        return new DataResult<>(Either.left(result));
    }

    public static <R> DataResult<R> error(Supplier<String> message) {
        return new DataResult<>(Either.right(new PartialResult<>(message)));
    }

    public Either<R, PartialResult<R>> get() {
        return result;
    }

    public Optional<R> result() {
        return result.left();
    }

    public Optional<PartialResult<R>> error() {
        return result.right();
    }

    public <T> DataResult<T> map(Function<? super R, ? extends T> function) {
        if (result.left().isPresent()) {
            return success(function.apply(result.left().get()));
        }
        return error(result.right().get().message);
    }

    /**
     * Holds only the message, so an error never carries a partial value here, unlike
     * DataFixerUpper's PartialResult.
     */
    public static final class PartialResult<R> {
        private final Supplier<String> message;

        private PartialResult(Supplier<String> message) {
            this.message = message;
        }

        public String message() {
            return message.get();
        }
    }
}
