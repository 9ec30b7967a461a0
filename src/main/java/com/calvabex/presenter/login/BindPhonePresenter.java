/*
 * Turns six positional arguments into the phone-binding call on the AllUrls service from
 * NetworkManager.getInstance() and returns its Observable.
 */
package com.calvabex.presenter.login;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

public class BindPhonePresenter extends BasePresenter {

    public BindPhonePresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... args) {
        // The order and types are fixed as String, String, Integer, String, String, String; a
        // value of the wrong type throws ClassCastException.
        return NetworkManager.getInstance().create(AllUrls.class).BindPhone((String) args[0],(String)args[1],(Integer) args[2],(String) args[3],(String) args[4],(String) args[5]);
    }
}
