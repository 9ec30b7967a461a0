/*
 * Maps two positional arguments onto the SetBank request of the AllUrls service from
 * NetworkManager, as this presenter's observable.
 */
package com.calvabex.presenter.wode;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

public class BankPresenter extends BasePresenter {

    public BankPresenter(ICoreInfe mICoreInfe) {
        super(mICoreInfe);
    }

    /**
     * Expects an Integer followed by a String, and values of other types fail the casts.
     */
    @Override
    protected Observable observable(Object... args) {
        return NetworkManager.getInstance().create(AllUrls.class).
                SetBank( (Integer) args[0], (String) args[1]);
    }
}
