/*
 * Builds the forgotten-password request by passing four positional String arguments to
 * AllUrls.forgetPassword and returning the Observable it produces.
 */
package com.calvabex.presenter.login;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

public class ForgetPasswordPresenter extends BasePresenter {

    public ForgetPasswordPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... args) {
        // Passing fewer than four arguments throws ArrayIndexOutOfBoundsException before any
        // request is built.
        return NetworkManager.getInstance().create(AllUrls.class).forgetPassword((String) args[0],(String)args[1],(String)args[2],(String)args[3]);
    }
}
