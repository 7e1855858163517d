/*
 * Registers the string adapter with Gson. Reading turns a JSON boolean into its text and keeps
 * null, and writing emits plain JSON strings.
 */
package unnamed;

import static org.junit.Assert.*;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import org.junit.Test;

public class StringTypeAdapterTest {
    @Test public void readsAndWritesThroughGson() {
        Gson g = new GsonBuilder().registerTypeAdapter(String.class, new StringTypeAdapter()).create();
        assertArrayEquals(new String[] {"a", "true", null}, g.fromJson("[\"a\",true,null]", String[].class));
        assertEquals("[\"b\"]", g.toJson(new String[] {"b"}));
    }
}
