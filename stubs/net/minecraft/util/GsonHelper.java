// Stand-in for Minecraft 1.20.1 (stubs/, not the game): JSON member access that fails with a clear message.
package net.minecraft.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

public class GsonHelper {
    public static JsonArray m_13933_(JsonObject json, String member) {
        // A member of the wrong type also gets the Missing message here; Minecraft instead reports
        // the type it actually found.
        if (json.has(member) && json.get(member).isJsonArray()) return json.getAsJsonArray(member);
        throw new JsonSyntaxException("Missing " + member + ", expected to find a JsonArray");
    }

    public static JsonObject m_13930_(JsonObject json, String member) {
        if (json.has(member) && json.get(member).isJsonObject()) return json.getAsJsonObject(member);
        throw new JsonSyntaxException("Missing " + member + ", expected to find a JsonObject");
    }

    public static String m_13906_(JsonObject json, String member) {
        if (json.has(member) && json.get(member).isJsonPrimitive()) return json.get(member).getAsString();
        throw new JsonSyntaxException("Missing " + member + ", expected to find a string");
    }
}
