// Stand-in for android.arch.lifecycle.ViewModel (lifecycle viewmodel 1.1.1, not served): this is a
// stand-in with the members Support Library 28 uses (LoaderManagerImpl's view model).
package android.arch.lifecycle;

public abstract class ViewModel {

    /** Called once when the owning ViewModelStore is cleared. */
    protected void onCleared() {
    }
}
