// Stand-in for DataFixerUpper's Codec: here it reads a value from JSON.
package com.mojang.serialization;

import com.google.gson.JsonElement;

public interface Codec<A> {
    A parse(JsonElement json);

    default MapCodec<A> fieldOf(String name) {
        // A missing field passes null to parse, unlike the library's error result.
        return json -> parse(json.get(name));
    }
}
