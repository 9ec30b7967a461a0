/*
 * Supplies BasePresenter with an AllUrls.FaBiaoPingLunChaXun request built from four call
 * arguments.
 */
package com.calvabex.presenter.wode;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

public class FaBiaoPingLunChaXunPresenter extends BasePresenter {
    public FaBiaoPingLunChaXunPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... args) {
        // Expects Integer, String, Integer, Integer in that order; a mismatched type throws
        // ClassCastException here.
        return NetworkManager.getInstance().create(AllUrls.class).FaBiaoPingLunChaXun((Integer) args[0],(String) args[1],(Integer) args[2],(Integer) args[3]);
    }
}
