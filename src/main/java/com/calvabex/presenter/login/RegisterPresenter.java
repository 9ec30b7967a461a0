/*
 * Creates the registration request, casting twelve positional arguments for AllUrls.register.
 */
package com.calvabex.presenter.login;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

/**
 * 注册：参数顺序与 AllUrls.register 相同
 */
public class RegisterPresenter extends BasePresenter {

    public RegisterPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... args) {
        // Only the first argument is cast to Integer and the other eleven are cast to String; a
        // wrong type throws ClassCastException before any request is built.
        return NetworkManager.getInstance().create(AllUrls.class).register((Integer) args[0], (String) args[1],
                (String) args[2], (String) args[3], (String) args[4], (String) args[5], (String) args[6],
                (String) args[7], (String) args[8], (String) args[9], (String) args[10], (String) args[11]);
    }
}
