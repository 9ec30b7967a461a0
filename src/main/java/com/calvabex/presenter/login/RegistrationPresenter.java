/*
 * Supplies the registration request as an Observable from AllUrls.registration.
 */
package com.calvabex.presenter.login;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

public class RegistrationPresenter extends BasePresenter {

    public RegistrationPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... args) {
        // The call takes no input, so any arguments the caller passes are ignored and every call
        // builds the same request.
        return NetworkManager.getInstance().create(AllUrls.class).registration();
    }
}
