/*
 * Supplies BasePresenter with an AllUrls.GouWuCheJiaJian request built from four call arguments.
 */
package com.calvabex.presenter.wode;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

public class GouWuCheJiaJianPresenter extends BasePresenter {
    public GouWuCheJiaJianPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... args) {
        // Expects Integer, String, Integer, String in that order; a wrong type throws
        // ClassCastException, and too few arguments throw ArrayIndexOutOfBoundsException.
        return NetworkManager.getInstance().create(AllUrls.class).GouWuCheJiaJian((Integer) args[0],(String) args[1],
                (Integer) args[2],(String) args[3]);
    }
}
