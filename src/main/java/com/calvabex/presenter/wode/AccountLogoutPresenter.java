/*
 * Supplies BasePresenter with an AllUrls.accountLogout request built from the call arguments.
 */
package com.calvabex.presenter.wode;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

public class AccountLogoutPresenter extends BasePresenter {
    public AccountLogoutPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... args) {
        // Expects an Integer then a String; a wrong type throws ClassCastException, and fewer than
        // two arguments throw ArrayIndexOutOfBoundsException.
        return NetworkManager.getInstance().create(AllUrls.class).accountLogout((Integer) args[0],(String)args[1]);
    }
}
