package e;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for AppCompat's activity base: a plain Activity that keeps the state providers and
 * context listeners its subclasses register, and hands each listener the activity at onCreate.
 */
public abstract class CompatActivity extends Activity {
    public Context context;
    private final StateRegistry savedStateRegistry = new StateRegistry();
    private final List<CompatContextListener> contextListeners = new ArrayList<>();

    public final StateRegistry getSavedStateRegistry() {
        return savedStateRegistry;
    }

    public final void addOnContextAvailableListener(CompatContextListener listener) {
        contextListeners.add(listener);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        for (CompatContextListener listener : contextListeners) {
            listener.onContextAvailable(this);
        }
        super.onCreate(bundle);
    }

    public static final class StateRegistry {
        public final Map<String, CompatStateProvider> providers = new HashMap<>();

        public void registerSavedStateProvider(String key, CompatStateProvider provider) {
            providers.put(key, provider);
        }
    }
}
