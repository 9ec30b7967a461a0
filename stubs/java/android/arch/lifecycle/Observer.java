// Stand-in for android.arch.lifecycle.Observer (lifecycle livedata 1.1.1, not served): this is a
// stand-in written for Support Library 28, which observes LiveData through it.
package android.arch.lifecycle;

public interface Observer<T> {

    /** Called with the new value when the observed LiveData changes. */
    void onChanged(T t);
}
