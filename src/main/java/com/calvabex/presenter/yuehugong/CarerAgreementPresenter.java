/*
 * Maps two positional arguments onto the CarerAgreement request of the AllUrls service from
 * NetworkManager, as this presenter's observable.
 */
package com.calvabex.presenter.yuehugong;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

public class CarerAgreementPresenter extends BasePresenter {

    public CarerAgreementPresenter(ICoreInfe mICoreInfe) {
        super(mICoreInfe);
    }

    /**
     * Expects an Integer and then a String, and a null passes both casts unchanged.
     */
    @Override
    protected Observable observable(Object... args) {
        return NetworkManager.getInstance().create(AllUrls.class).
                CarerAgreement( (Integer) args[0], (String) args[1]);
    }
}
