/*
 * Forwards five positional arguments to AllUrls.DengLu.
 */
package com.calvabex.presenter.wode;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

/**
 * 验证码登录（手机号、验证码、token、角色、来源）
 */
public class DengLuPresenter extends BasePresenter {

    public DengLuPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... args) {
        // All arguments are cast to String except index 3, which must be an Integer; any other
        // type throws ClassCastException.
        return NetworkManager.getInstance().create(AllUrls.class).DengLu((String) args[0], (String) args[1],
                (String) args[2], (Integer) args[3], (String) args[4]);
    }
}
