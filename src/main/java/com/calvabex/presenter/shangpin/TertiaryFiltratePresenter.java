/*
 * Builds the tertiaryFiltrate request from a single Integer argument and returns its Observable.
 */
package com.calvabex.presenter.shangpin;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

public class TertiaryFiltratePresenter extends BasePresenter {

    public TertiaryFiltratePresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... args) {
        // Only args[0] is used and it must be an Integer. An int literal autoboxes correctly, but
        // a String id fails the cast.
        return NetworkManager.getInstance().create(AllUrls.class).tertiaryFiltrate((Integer) args[0]);
    }
}
