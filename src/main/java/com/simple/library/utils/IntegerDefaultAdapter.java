package com.simple.library.utils;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

//Gson Integer 适配器，无法解析为数字时返回 -1

public class IntegerDefaultAdapter extends TypeAdapter<Integer> {
    @Override
    public void write(JsonWriter out, Integer value) throws IOException {
        // Writes the number as a JSON string; a null value becomes the text "null".
        out.value(String.valueOf(value));
    }

    @Override
    public Integer read(JsonReader in) throws IOException {
        if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return -1;
        }
        try {
            // nextString also accepts numeric tokens, so both 5 and "5" parse to 5.
            return Integer.valueOf(in.nextString());
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // Unparseable text such as "abc" or "", and a JSON null, yield -1.
        return -1;
    }
}
