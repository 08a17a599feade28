/*
 * Small fluent helpers for positional collection access and null branching. collection wraps a
 * collection so that first or nth fetches an element and returns it inside a Nullable. The caller
 * then registers whenNull and whenPresent callbacks and must call apply, which runs at most one of
 * them. contains checks a value against a varargs list using Objects.equals.
 */
package uk.org.sytevo.pascofi.utils;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

public final class LangUtils {
    public static <T> CollectionAccessor<T> collection(Collection<T> collection) {
        return new CollectionAccessorImpl<>(collection);
    }

    public static <T> Nullable<T> withNullable(T value) {
        return new NullableImpl<>(value);
    }

    /**
     * A null value matches a null choice, since Objects.equals treats two nulls as equal. With no
     * choices the result is false.
     */
    @SafeVarargs
    public static <T> boolean contains(T value, T... choices) {
        for (T current : choices) {
            if (Objects.equals(value, current)) {
                return true;
            }
        }

        return false;
    }

    public interface CollectionAccessor<T> {
        Nullable<T> first();
        Nullable<T> nth(int index);
    }

    public interface Nullable<T> {
        Nullable<T> whenNull(Function<Void> cb);
        Nullable<T> whenPresent(Function<T> cb);
        void apply();

        interface Function<T> {
            void apply(T value);
        }
    }

    private static class CollectionAccessorImpl<T> implements CollectionAccessor<T> {
        private final Collection<T> collection;

        private CollectionAccessorImpl(Collection<T> collection) {
            this.collection = collection;
        }

        /**
         * A null or empty collection, or an index at or past the size, yields null, which the
         * Nullable then treats as absent. A stored null element cannot be told apart from a
         * missing one.
         */
        private T get(int index) {
            Object el = null;

            if (collection != null && !collection.isEmpty()) {
                if (index < collection.size()) {
                    if (collection instanceof List<?>) {
                        el = ((List<T>) collection).get(index);
                    } else {
                        // Other collections are walked in iteration order. For a three-element
                        // set, index 1 stops on the second element the iterator returns.
                        int count = 0;

                        for (T item : collection) {
                            el = item;

                            if (count == index) {
                                break;
                            } else {
                                count++;
                            }
                        }
                    }
                }
            }

            return (T) el;
        }

        @Override
        public Nullable<T> first() {
            return new NullableImpl<>(get(0));
        }

        @Override
        public Nullable<T> nth(int index) {
            return new NullableImpl<>(get(index));
        }
    }

    private static class NullableImpl<T> implements Nullable<T> {
        private final T value;
        private Function<Void> onNull;
        private Function<T> onPresent;

        private NullableImpl(T value) {
            this.value = value;
        }

        @Override
        public Nullable<T> whenNull(Function<Void> cb) {
            this.onNull = cb;
            return this;
        }

        @Override
        public Nullable<T> whenPresent(Function<T> cb) {
            this.onPresent = cb;
            return this;
        }

        /**
         * Only the last callback registered for each case is kept, and nothing runs until apply is
         * called.
         */
        @Override
        public void apply() {
            if (value == null) {
                if (onNull != null) {
                    this.onNull.apply(null);
                }
            } else {
                if (onPresent != null) {
                    this.onPresent.apply(value);
                }
            }
        }
    }
}
