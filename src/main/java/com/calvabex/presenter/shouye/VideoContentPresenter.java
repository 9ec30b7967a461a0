/*
 * Presenter that passes two Integers to AllUrls videoContent and returns that request's
 * Observable.
 */
package com.calvabex.presenter.shouye;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

//视频详情
public class VideoContentPresenter extends BasePresenter{

    public VideoContentPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... objects) {
        // Only objects[0] and objects[1] are read; both must be boxed Integers, and fewer elements
        // throw ArrayIndexOutOfBoundsException.
        Observable observable = NetworkManager.getInstance()
                .create(AllUrls.class).videoContent((Integer) objects[0], (Integer) objects[1]);
        return observable;
    }
}
