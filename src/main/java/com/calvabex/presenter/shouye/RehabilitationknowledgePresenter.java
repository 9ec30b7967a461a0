/*
 * Presenter that passes two Integers followed by a String to AllUrls KangFu and returns that
 * request's Observable.
 */
package com.calvabex.presenter.shouye;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

public class RehabilitationknowledgePresenter extends BasePresenter {
    public RehabilitationknowledgePresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... objects) {
        // Here the String comes last at index 2, unlike most presenters here, where index 1 holds
        // the String.
        Observable observable = NetworkManager.getInstance()
                .create(AllUrls.class).KangFu((Integer) objects[0], (Integer) objects[1],(String) objects[2]);
        return observable;
    }
}
