// Stand-in for DataFixerUpper's RecordCodecBuilder: builds a codec of a record from its field codecs.
package com.mojang.serialization.codecs;

import com.google.gson.JsonObject;
import com.mojang.datafixers.Products;
import com.mojang.datafixers.kinds.App;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import java.util.function.Function;

public final class RecordCodecBuilder<O, F> implements App<RecordCodecBuilder.Mu<O>, F> {
    private final MapCodec<F> decoder;

    public RecordCodecBuilder(MapCodec<F> decoder) {
        this.decoder = decoder;
    }

    public static <O> Codec<O> create(Function<Instance<O>, ? extends App<Mu<O>, O>> builder) {
        App<Mu<O>, O> record = builder.apply(new Instance<>());
        // Only decodes, and throws on JSON that is not an object; DataFixerUpper's codec also
        // encodes and reports errors as a DataResult.
        return json -> decode(record, json.getAsJsonObject());
    }

    @SuppressWarnings("unchecked")
    public static <F> F decode(App<?, F> field, JsonObject json) {
        return ((RecordCodecBuilder<?, F>) field).decoder.decode(json);
    }

    public interface Mu<O> {
    }

    public static final class Instance<O> {
        public <T1> Products.P1<Mu<O>, T1> group(App<Mu<O>, T1> t1) {
            return new Products.P1<>(t1);
        }
    }
}
