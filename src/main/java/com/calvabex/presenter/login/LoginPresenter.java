/*
 * Builds the login request from two String arguments through the AllUrls service of
 * NetworkManager.getInstance().
 */
package com.calvabex.presenter.login;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

public class LoginPresenter extends BasePresenter {

    public LoginPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... args) {
        // Arguments after index 1 are ignored, and a non-String value fails with
        // ClassCastException.
        return NetworkManager.getInstance().create(AllUrls.class).login((String)args[0],(String)args[1]);
    }
}
