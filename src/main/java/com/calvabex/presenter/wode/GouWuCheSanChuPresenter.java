/*
 * Supplies BasePresenter with an AllUrls.GouWuCheSanChu request built from three call arguments.
 */
package com.calvabex.presenter.wode;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

public class GouWuCheSanChuPresenter extends BasePresenter {
    public GouWuCheSanChuPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... args) {
        // Here the first argument is a String: the order is String, Integer, String, and a
        // mismatch throws ClassCastException.
        return NetworkManager.getInstance().create(AllUrls.class).GouWuCheSanChu((String) args[0],(Integer) args[1],
                (String) args[2]);
    }
}
