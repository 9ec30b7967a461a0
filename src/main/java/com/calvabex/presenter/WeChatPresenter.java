/*
 * Maps three positional arguments onto the WeChat request of the AllUrls service from
 * NetworkManager, as this presenter's observable.
 */
package com.calvabex.presenter;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;

import io.reactivex.Observable;

public class WeChatPresenter extends BasePresenter {

    public WeChatPresenter(ICoreInfe mICoreInfe) {
        super(mICoreInfe);
    }

    /**
     * Needs String, String, Integer in that order, and fewer than three arguments throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    protected Observable observable(Object... args) {
        return NetworkManager.getInstance().create(AllUrls.class).
                WeChat((String) args[0], (String) args[1], (Integer) args[2]);
    }
}
