// Stand-in for android.arch.lifecycle.ViewModelStoreOwner (lifecycle viewmodel 1.1.1, not served):
// this is a stand-in; FragmentActivity and Fragment of Support Library 28 implement it.
package android.arch.lifecycle;

public interface ViewModelStoreOwner {

    ViewModelStore getViewModelStore();
}
