/*
 * A JSON adapter for strings. Reading accepts null, booleans and anything nextString accepts, so a
 * JSON true becomes "true".
 */
package unnamed;

import java.io.IOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

public class StringTypeAdapter extends TypeAdapter {

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        JsonToken peeked = jsonReader.peek();
        if (peeked == JsonToken.NULL) {
            jsonReader.nextNull();
            return null;
        } else if (peeked == JsonToken.BOOLEAN) {
            return Boolean.toString(jsonReader.nextBoolean());
        } else {
            return jsonReader.nextString();
        }
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        // The value is cast to String, so passing any other type fails with ClassCastException.
        jsonWriter.value((String) value);
    }
}
