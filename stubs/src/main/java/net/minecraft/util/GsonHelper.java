// Stand-in for Minecraft 1.20.1 (not the real game): plain replacement with only what ReforgedUtils calls.
package net.minecraft.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public class GsonHelper {
    private static JsonElement member(JsonObject json, String name, String expected) {
        if (!json.has(name)) {
            throw new JsonSyntaxException("Missing " + name + ", expected to find " + expected);
        }
        return json.get(name);
    }

    private static JsonSyntaxException wrongType(String name, String expected, JsonElement element) {
        // Prints the element itself, where the game's helper names the element's type and shortens
        // its text.
        return new JsonSyntaxException("Expected " + name + " to be " + expected + ", was " + element);
    }

    /** getAsString */
    public static String m_13906_(JsonObject json, String name) {
        JsonElement e = member(json, name, "a string");
        if (e.isJsonPrimitive()) {
            return e.getAsString();
        }
        throw wrongType(name, "a string", e);
    }

    /** getAsInt */
    public static int m_13927_(JsonObject json, String name) {
        JsonElement e = member(json, name, "an int");
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber()) {
            return e.getAsInt();
        }
        throw wrongType(name, "an int", e);
    }

    /** getAsJsonArray */
    public static JsonArray m_13933_(JsonObject json, String name) {
        JsonElement e = member(json, name, "a JsonArray");
        if (e.isJsonArray()) {
            return e.getAsJsonArray();
        }
        throw wrongType(name, "a JsonArray", e);
    }
}
