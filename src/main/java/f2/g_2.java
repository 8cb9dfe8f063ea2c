package f2;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * JSON through Gson: b(Object) writes a value, a().b(String, Type) reads one back, or null when the
 * text is null, empty or not of that type.
 */
public final class g_2 {
    private static final g_2 instance = new g_2();
    private final Gson gson = new Gson();

    public static g_2 a() {
        return instance;
    }

    public static String b(Object value) {
        return instance.gson.toJson(value);
    }

    public Object b(String json, Type type) {
        try {
            // Null or empty text gives null rather than throwing.
            return gson.fromJson(json, type);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
