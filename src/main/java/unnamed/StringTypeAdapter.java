/*
 * A JSON adapter for strings. Reading accepts null, booleans and anything nextString accepts, so a
 * JSON true becomes "true".
 */
package unnamed;

import java.io.IOException;

public class StringTypeAdapter extends JsonTypeAdapter {

    @Override
    public final Object read(JsonInput jsonReader) {
        JsonTokenKind peeked = jsonReader.peek();
        if (peeked == JsonTokenKind.NULL) {
            jsonReader.nextNull();
            return null;
        } else if (peeked == JsonTokenKind.BOOLEAN) {
            return Boolean.toString(jsonReader.nextBoolean());
        } else {
            return jsonReader.nextString();
        }
    }

    @Override
    public final void write(JsonOutput jsonWriter, Object value) throws IOException {
        // The value is cast to String, so passing any other type fails with ClassCastException.
        jsonWriter.value((String) value);
    }
}
