/*
 * Supplies BasePresenter with an AllUrls.HuGongSouChangShanChu request built from three call
 * arguments.
 */
package com.calvabex.presenter.wode;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

public class CollectiontodeletePresenter extends BasePresenter {
    public CollectiontodeletePresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... args) {
        // Expects Integer, Integer, String in that order; a wrong type or fewer than three
        // arguments throws at this line.
        return NetworkManager.getInstance().create(AllUrls.class).HuGongSouChangShanChu((Integer) args[0],(Integer) args[1],(String) args[2]);
    }
}
