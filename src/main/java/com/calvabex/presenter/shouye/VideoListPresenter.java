/*
 * Presenter that passes two Integers, in order, to AllUrls videoList and returns the resulting
 * Observable.
 */
package com.calvabex.presenter.shouye;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

public class VideoListPresenter extends BasePresenter{
    public VideoListPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... objects) {
        // Extra elements are ignored, while a Long or other non-Integer at either index throws
        // ClassCastException.
        Observable observable = NetworkManager.getInstance()
                .create(AllUrls.class).videoList((Integer) objects[0], (Integer) objects[1]);
        return observable;
    }
}
