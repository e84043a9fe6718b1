package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Reading request JSON loosely (numbers may come as strings) and building answers field by field. */
final class Json {

    private Json() {
    }

    private static JsonElement get(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e;
    }

    static boolean has(JsonObject o, String k) {
        return get(o, k) != null;
    }

    /** A string field, null when absent; numbers are given as text. */
    static String s(JsonObject o, String k) {
        JsonElement e = get(o, k);
        return e == null || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    /** A string field, "" when absent. */
    static String t(JsonObject o, String k) {
        String s = s(o, k);
        return s == null ? "" : s.trim();
    }

    static long l(JsonObject o, String k, long def) {
        String s = s(o, k);
        if (s == null || s.trim().isEmpty()) return def;
        try {
            return (long) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            throw new Backend.Refused("参数错误: " + k);
        }
    }

    static int i(JsonObject o, String k, int def) {
        return (int) l(o, k, def);
    }

    static boolean b(JsonObject o, String k) {
        String s = s(o, k);
        return s != null && (s.equals("true") || s.equals("1"));
    }

    static List<String> strs(JsonObject o, String k) {
        List<String> out = new ArrayList<>();
        JsonElement e = get(o, k);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) if (!x.isJsonNull()) out.add(x.getAsString());
        return out;
    }

    static List<Long> longs(JsonObject o, String k) {
        List<Long> out = new ArrayList<>();
        for (String s : strs(o, k)) {
            try {
                out.add((long) Double.parseDouble(s));
            } catch (NumberFormatException e) {
                throw new Backend.Refused("参数错误: " + k);
            }
        }
        return out;
    }

    static JsonArray arr(JsonObject o, String k) {
        JsonElement e = get(o, k);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : null;
    }

    /** An answer object: alternating names and values, in order. */
    static Map<String, Object> o(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
