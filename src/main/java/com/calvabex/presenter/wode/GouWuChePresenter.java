/*
 * Supplies BasePresenter with an AllUrls.GouWuChe request built from three call arguments.
 */
package com.calvabex.presenter.wode;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

public class GouWuChePresenter extends BasePresenter {
    public GouWuChePresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... args) {
        // Expects Integer, String, Integer; the positions are fixed, so callers must keep this
        // order.
        return NetworkManager.getInstance().create(AllUrls.class).GouWuChe((Integer) args[0],(String) args[1],
                (Integer) args[2]);
    }
}
