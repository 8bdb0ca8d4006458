package w5;

public final class AppFlags {
    public static Boolean enabled;
}
