/*
 * Tests the Gson adapters for int, long and double together with JsonListDeserializer: numbers may
 * arrive as JSON numbers or numeric strings, the strings "" and "null" become 0, text that is no
 * number raises JsonSyntaxException, and lists are read only from JSON arrays.
 */
package gson.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

public class NumberAdaptersTest {

    static class Item {
        int count;
        long time;
        double price;
    }

    /**
     * registerTypeHierarchyAdapter makes JsonListDeserializer handle List and its subtypes, not
     * just List itself.
     */
    private final Gson gson = new GsonBuilder()
            .registerTypeAdapter(int.class, new IntegerAdapter())
            .registerTypeAdapter(long.class, new LongAdapter())
            .registerTypeAdapter(double.class, new DoubleAdapter())
            .registerTypeHierarchyAdapter(List.class, new JsonListDeserializer())
            .create();

    @Test
    public void emptyAndNullTextBecomeZero() {
        // The "null" here is a string, not JSON null.
        Item item = gson.fromJson("{\"count\":\"\",\"time\":\"null\",\"price\":\"\"}", Item.class);
        assertEquals(0, item.count);
        assertEquals(0L, item.time);
        assertEquals(0.0, item.price, 0);
        item = gson.fromJson("{\"count\":\"7\",\"time\":12,\"price\":\"1.5\"}", Item.class);
        assertEquals(7, item.count);
        assertEquals(12L, item.time);
        assertEquals(1.5, item.price, 0);
    }

    @Test
    public void textThatIsNoNumberFails() {
        // "1.5" fails for the long field rather than being cut to 1.
        for (String json : new String[]{"{\"count\":\"abc\"}", "{\"time\":\"1.5\"}", "{\"price\":\"x\"}"}) {
            try {
                gson.fromJson(json, Item.class);
                fail(json);
            } catch (JsonSyntaxException expected) {
            }
        }
    }

    @Test
    public void listsParseOnlyFromArrays() {
        List<Integer> numbers = gson.fromJson("[1, \"\", \"null\", 4]", new TypeToken<List<Integer>>() {}.getType());
        assertEquals(Arrays.asList(1, 0, 0, 4), numbers);
        // An object or a string where a list is expected yields null instead of an exception.
        assertNull(gson.fromJson("{\"a\":1}", new TypeToken<List<Integer>>() {}.getType()));
        assertNull(gson.fromJson("\"text\"", new TypeToken<List<Integer>>() {}.getType()));
    }
}
