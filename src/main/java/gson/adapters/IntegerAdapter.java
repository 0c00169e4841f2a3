/*
 * Converts between JSON and Integer for Gson. deserialize turns blank or "null" text into 0 and
 * otherwise defers to getAsInt, rethrowing parse failures as JsonSyntaxException. serialize writes
 * the value as a JSON number.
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

public class IntegerAdapter
        implements JsonSerializer<Integer>, JsonDeserializer<Integer> {

    @Override
    public Integer deserialize(JsonElement json, Type typeOfT,
                               JsonDeserializationContext context) throws JsonParseException {
        try {
            // Empty text or the literal "null" becomes 0. getAsString throws for arrays and
            // objects; that is ignored here so getAsInt below reports the failure.
            if ("".equals(json.getAsString()) || "null".equals(json.getAsString())) {
                return 0;
            }
        } catch (Exception ignore) {
        }
        // Numbers and numeric strings both land here, so 12 and "12" both give 12, while "abc"
        // throws NumberFormatException.
        try {
            return json.getAsInt();
        } catch (NumberFormatException e) {
            // Non-numeric text surfaces as Gson's own syntax error type.
            throw new JsonSyntaxException(e);
        }
    }

    @Override
    public JsonElement serialize(Integer src, Type typeOfSrc, JsonSerializationContext context) {
        // The primitive holds the Integer itself, so 5 is written as 5, not "5".
        return new JsonPrimitive(src);
    }

}
