/*
 * Maps three positional arguments onto the SignIn request of the AllUrls service from
 * NetworkManager, as this presenter's observable.
 */
package com.calvabex.presenter.wode;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

public class SignInPresenter extends BasePresenter {

    public SignInPresenter(ICoreInfe mICoreInfe) {
        super(mICoreInfe);
    }

    /**
     * Order is Integer, String, Integer, and the Integer slots must hold boxed int values, not
     * Long or Short.
     */
    @Override
    protected Observable observable(Object... args) {
        return NetworkManager.getInstance().create(AllUrls.class).
                SignIn((Integer) args[0], (String) args[1], (Integer) args[2]);
    }
}
