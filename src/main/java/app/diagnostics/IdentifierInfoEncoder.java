package app.diagnostics;

import e5.EncoderContext;
import e5.FieldKey;
import e5.ValueEncoder;

import java.io.IOException;

/**
 * Writes an IdentifierInfo as a single "identifier" field. Any other value or target type fails on
 * the casts.
 */
public final class IdentifierInfoEncoder implements ValueEncoder {
    public static final FieldKey identifierKey;
    public static final IdentifierInfoEncoder INSTANCE = new IdentifierInfoEncoder();

    static {
        identifierKey = FieldKey.of("identifier");
    }

    @Override
    public void encode(Object value, Object target) throws IOException {
        ((EncoderContext) target).add(identifierKey, ((IdentifierInfo) value).identifier);
    }
}
