package format;

/**
 * Formats the calculators' results.
 */
public abstract class NumberFormatter {

    /** Two decimals: 83.333… shows as 83.33. */
    public static String format(double value) {
        return String.format("%.2f", value);
    }
}
