/*
 * Writes an OsInfo to a Firebase ObjectEncoderContext as four named fields in the order platform,
 * version, buildVersion, jailbroken; the descriptor names become the output keys, and one
 * stateless INSTANCE is shared.
 */
package app.diagnostics;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class PlatformInfoEncoder implements ObjectEncoder {
    public static final FieldDescriptor buildVersionKey;
    public static final FieldDescriptor jailbrokenKey;
    /**
     * INSTANCE is created before the static block assigns buildVersionKey and jailbrokenKey; this
     * works because the constructor reads no descriptor, and class initialization finishes before
     * encode can run.
     */
    public static final PlatformInfoEncoder INSTANCE = new PlatformInfoEncoder();
    public static final FieldDescriptor platformKey = FieldDescriptor.of("platform");
    public static final FieldDescriptor versionKey = FieldDescriptor.of("version");

    static {
        buildVersionKey = FieldDescriptor.of("buildVersion");
        jailbrokenKey = FieldDescriptor.of("jailbroken");
    }

    @Override
    public void encode(Object value, Object target) throws IOException {
        // The value must be an OsInfo and the target an ObjectEncoderContext. Any other type fails
        // with ClassCastException before anything is written.
        OsInfo osInfo = (OsInfo) value;
        ObjectEncoderContext context = (ObjectEncoderContext) target;
        context.add(platformKey, osInfo.platform);
        context.add(versionKey, osInfo.version);
        context.add(buildVersionKey, osInfo.buildVersion);
        context.add(jailbrokenKey, osInfo.jailbroken);
    }
}
