// Stand-in for android.arch.lifecycle.ViewModelStore (lifecycle viewmodel 1.1.1, not served): this
// is a stand-in. It keeps the view models by key; clear() calls onCleared() on each and empties it.
package android.arch.lifecycle;

import java.util.HashMap;
import java.util.Map;

public class ViewModelStore {

    private final Map<String, ViewModel> mMap = new HashMap<>();

    final void put(String key, ViewModel viewModel) {
        // Unlike the library, putting the same instance again does not call its onCleared.
        ViewModel old = mMap.put(key, viewModel);
        if (old != null && old != viewModel) {
            old.onCleared();
        }
    }

    final ViewModel get(String key) {
        return mMap.get(key);
    }

    /** Clears every stored view model (onCleared) and forgets them. */
    public final void clear() {
        for (ViewModel viewModel : mMap.values()) {
            viewModel.onCleared();
        }
        mMap.clear();
    }
}
