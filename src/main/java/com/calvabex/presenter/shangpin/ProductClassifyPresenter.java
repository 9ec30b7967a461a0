/*
 * Builds the productClassify request from an Integer, a String and an Integer, taken in that order
 * from the arguments.
 */
package com.calvabex.presenter.shangpin;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

public class ProductClassifyPresenter extends BasePresenter {

    public ProductClassifyPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... args) {
        // A mismatched type at any of the three indices throws ClassCastException before the
        // request exists.
        return NetworkManager.getInstance().create(AllUrls.class).productClassify((Integer) args[0],(String)args[1],(Integer) args[2]);
    }
}
