/*
 * Gson deserializer for List fields that converts only JSON arrays and returns null for any other
 * JSON shape. Array elements are parsed by a private Gson whose number adapters turn empty or
 * "null" strings into zero.
 */
package gson.adapters;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.List;

//解析数组配置
public class JsonListDeserializer implements JsonDeserializer<List> {

    // 这里我注册自定义的几个类型适配器
    private Gson gson = new GsonBuilder()
            .registerTypeAdapter(Integer.class, new IntegerAdapter())
            .registerTypeAdapter(int.class, new IntegerAdapter())
            .registerTypeAdapter(Double.class, new DoubleAdapter())
            .registerTypeAdapter(double.class, new DoubleAdapter())
            .registerTypeAdapter(Long.class, new LongAdapter())
            .registerTypeAdapter(long.class, new LongAdapter())
            .create();

    /**
     * typeOfT carries the declared generic type, such as List<Coupon>, so the elements come back
     * as that type. Only the adapters registered above apply to them, not the adapters on the Gson
     * that called this deserializer.
     */
    @Override
    public List deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        //如果不是jsonarray,就返回null
        if (json.isJsonArray()) {
            //必须是jsonarray,否则无法应用json进行转换
            return gson.fromJson(json, typeOfT);
        }else{
            // An object, string or number where a list is expected leaves the field null instead
            // of failing the whole parse.
            return null;
        }
    }

}
