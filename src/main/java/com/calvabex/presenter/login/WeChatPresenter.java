/*
 * Builds the WeChat request from two String arguments and an Integer, using the AllUrls service of
 * NetworkManager.getInstance().
 */
package com.calvabex.presenter.login;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

public class WeChatPresenter extends BasePresenter {

    public WeChatPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... args) {
        // The third argument must be boxed as Integer; passing a Long or a String fails with
        // ClassCastException.
        return NetworkManager.getInstance().create(AllUrls.class).WeChat((String) args[0],(String)args[1],(Integer) args[2]);
    }
}
