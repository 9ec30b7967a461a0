/*
 * Maps two positional arguments onto the KeShiXuanZhe request of the AllUrls service from
 * NetworkManager, as this presenter's observable.
 */
package com.calvabex.presenter.shouye;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

public class KeShiXuanZhePresenter extends BasePresenter {

    public KeShiXuanZhePresenter(ICoreInfe mICoreInfe) {
        super(mICoreInfe);
    }

    /**
     * Takes an Integer and then a String, and a null in either slot passes its cast unchanged.
     */
    @Override
    protected Observable observable(Object... args) {
        return NetworkManager.getInstance().create(AllUrls.class).
                KeShiXuanZhe((Integer) args[0], (String) args[1]);
    }
}
