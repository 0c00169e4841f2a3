/*
 * Gson serializer and deserializer for Long that read an empty string or the string "null" as 0,
 * parse anything else with getAsLong, and write values as JSON numbers.
 */
package gson.adapters;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

public class LongAdapter implements JsonSerializer<Long>, JsonDeserializer<Long> {

    @Override
    public Long deserialize(JsonElement json, Type typeOfT,
                            JsonDeserializationContext context) throws JsonParseException {
        // Elements without a single string form, such as objects, throw here; the exception is
        // ignored so getAsLong below decides.
        try {
            if ("".equals(json.getAsString()) || "null".equals(json.getAsString())) {
                return 0L;
            }
        } catch (Exception ignore) {
        }
        try {
            // A quoted "12" parses to 12, while "abc" raises NumberFormatException, which is
            // rethrown as JsonSyntaxException.
            return json.getAsLong();
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public JsonElement serialize(Long src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src);
    }

}
