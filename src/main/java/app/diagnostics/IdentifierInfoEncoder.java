/*
 * Writes an IdentifierInfo to a Firebase ObjectEncoderContext as a single field named
 * "identifier", using one shared stateless INSTANCE.
 */
package app.diagnostics;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class IdentifierInfoEncoder implements ObjectEncoder {
    public static final FieldDescriptor identifierKey;
    public static final IdentifierInfoEncoder INSTANCE = new IdentifierInfoEncoder();

    static {
        identifierKey = FieldDescriptor.of("identifier");
    }

    /**
     * The casts require an IdentifierInfo value and an ObjectEncoderContext target; anything else
     * throws ClassCastException.
     */
    @Override
    public void encode(Object value, Object target) throws IOException {
        ((ObjectEncoderContext) target).add(identifierKey, ((IdentifierInfo) value).identifier);
    }
}
