package e5;

import java.io.IOException;

/**
 * Stand-in for the encoders library's object encoder.
 */
public interface ValueEncoder {
    void encode(Object value, Object target) throws IOException;
}
