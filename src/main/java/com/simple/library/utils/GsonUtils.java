/*
 * Builds a new Gson on each call, with IntegerDefaultAdapter registered for both Integer and int,
 * since Gson looks up adapters for boxed and primitive types separately.
 */
package com.simple.library.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class GsonUtils {

    public static Gson createGson() {
        return new GsonBuilder()
                .registerTypeAdapter(Integer.class, new IntegerDefaultAdapter())
                .registerTypeAdapter(int.class, new IntegerDefaultAdapter())
                .create();
    }
}
