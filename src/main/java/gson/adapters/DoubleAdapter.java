/*
 * Gson serializer and deserializer for Double that read an empty string or the string "null" as
 * 0.0, parse any other value with getAsDouble, and write values back as plain JSON numbers.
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

public class DoubleAdapter
        implements JsonSerializer<Double>, JsonDeserializer<Double> {

    @Override
    public Double deserialize(JsonElement json, Type typeOfT,
                              JsonDeserializationContext context) throws JsonParseException {
        // getAsString throws for elements that are not primitives, such as objects. That exception
        // is swallowed here so that getAsDouble below decides the outcome.
        try {
            if ("".equals(json.getAsString()) || "null".equals(json.getAsString())) {//定义为double类型,如果后台返回""或者null,则返回0.00
                return 0.00;
            }
        } catch (Exception ignore) {
        }
        try {
            return json.getAsDouble();
        } catch (NumberFormatException e) {
            // Text that is not a number, such as "abc", surfaces as a JsonSyntaxException, Gson's
            // usual parse error.
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public JsonElement serialize(Double src, Type typeOfSrc, JsonSerializationContext context) {
        return new JsonPrimitive(src);
    }

}
