// Stand-in for DataFixerUpper's Products: the fields of a record codec, grouped one by one.
package com.mojang.datafixers;

import com.mojang.datafixers.kinds.App;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.BiFunction;

public final class Products {
    public record P1<F, T1>(App<F, T1> t1) {
        public <T2> P2<F, T1, T2> and(App<F, T2> t2) {
            return new P2<>(t1, t2);
        }
    }

    public record P2<F, T1, T2>(App<F, T1> t1, App<F, T2> t2) {
        /**
         * Ignores instance, unlike DataFixerUpper, which combines the two fields through it.
         */
        @SuppressWarnings("unchecked")
        public <R> App<F, R> apply(Object instance, BiFunction<T1, T2, R> function) {
            return (App<F, R>) new RecordCodecBuilder<>(json -> function.apply(RecordCodecBuilder.decode(t1, json), RecordCodecBuilder.decode(t2, json)));
        }
    }
}
