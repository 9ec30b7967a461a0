/*
 * Supplies the request from AllUrls.Product and takes no input.
 */
package com.calvabex.presenter.shangpin;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

public class ProductPresenter extends BasePresenter {

    public ProductPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... args) {
        // Any arguments passed in are ignored, so each call builds the same request.
        return NetworkManager.getInstance().create(AllUrls.class).Product();
    }
}
