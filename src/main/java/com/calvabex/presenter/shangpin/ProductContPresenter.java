/*
 * Builds the productCont request from three Integer arguments through the AllUrls service of
 * NetworkManager.getInstance().
 */
package com.calvabex.presenter.shangpin;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

public class ProductContPresenter extends BasePresenter {

    public ProductContPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... args) {
        // Arguments after index 2 are ignored, and passing fewer than three throws
        // ArrayIndexOutOfBoundsException.
        return NetworkManager.getInstance().create(AllUrls.class).productCont((Integer) args[0],(Integer)args[1],(Integer)args[2]);
    }
}
