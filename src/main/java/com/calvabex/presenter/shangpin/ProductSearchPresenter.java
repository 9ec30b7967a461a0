/*
 * Builds the productSearch request from an Integer followed by two Strings, using the AllUrls
 * service of NetworkManager.getInstance().
 */
package com.calvabex.presenter.shangpin;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

public class ProductSearchPresenter extends BasePresenter {

    public ProductSearchPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... args) {
        // The Integer must come first, as in (1, "a", "b"); putting a String at index 0 throws
        // ClassCastException.
        return NetworkManager.getInstance().create(AllUrls.class).productSearch((Integer) args[0],(String)args[1],(String)args[2]);
    }
}
