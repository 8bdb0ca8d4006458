package app.diagnostics;

import e5.EncoderContext;
import e5.FieldKey;
import e5.ValueEncoder;

import java.io.IOException;

/**
 * Writes an OsInfo as four named fields, in this order: platform, version, buildVersion and
 * jailbroken.
 */
public final class PlatformInfoEncoder implements ValueEncoder {
    public static final FieldKey buildVersionKey;
    public static final FieldKey jailbrokenKey;
    public static final PlatformInfoEncoder INSTANCE = new PlatformInfoEncoder();
    public static final FieldKey platformKey = FieldKey.of("platform");
    public static final FieldKey versionKey = FieldKey.of("version");

    static {
        buildVersionKey = FieldKey.of("buildVersion");
        jailbrokenKey = FieldKey.of("jailbroken");
    }

    @Override
    public void encode(Object value, Object target) throws IOException {
        // The value must be an OsInfo and the target an EncoderContext. Any other type fails with
        // ClassCastException before anything is written.
        OsInfo osInfo = (OsInfo) value;
        EncoderContext context = (EncoderContext) target;
        context.addInt(platformKey, osInfo.platform);
        context.add(versionKey, osInfo.version);
        context.add(buildVersionKey, osInfo.buildVersion);
        context.addBoolean(jailbrokenKey, osInfo.jailbroken);
    }
}
