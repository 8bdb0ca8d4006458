package e;

/**
 * Stand-in for AppCompat's saved-state provider of an activity; it only holds the activity.
 */
public final class CompatStateProvider {
    public final CompatActivity activity;

    public CompatStateProvider(CompatActivity activity) {
        this.activity = activity;
    }
}
