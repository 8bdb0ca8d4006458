package e5;

import android.util.JsonWriter;

import java.io.Closeable;
import java.io.IOException;
import java.io.Writer;

/**
 * Stand-in for the encoders library's object context: writes one JSON object, a named field for
 * each add call; close ends the object.
 */
public final class EncoderContext implements Closeable {
    private final JsonWriter writer;

    public EncoderContext(Writer out) throws IOException {
        writer = new JsonWriter(out);
        writer.beginObject();
    }

    public EncoderContext add(FieldKey key, String value) throws IOException {
        writer.name(key.name).value(value);
        return this;
    }

    public EncoderContext addInt(FieldKey key, int value) throws IOException {
        writer.name(key.name).value(value);
        return this;
    }

    public EncoderContext addBoolean(FieldKey key, boolean value) throws IOException {
        writer.name(key.name).value(value);
        return this;
    }

    @Override
    public void close() throws IOException {
        writer.endObject();
        writer.close();
    }
}
