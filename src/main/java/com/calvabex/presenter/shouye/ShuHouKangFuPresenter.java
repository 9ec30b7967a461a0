/*
 * Presenter that passes two Integers, in order, to AllUrls ShuHou and returns the resulting
 * Observable.
 */
package com.calvabex.presenter.shouye;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

//术后护理
public class ShuHouKangFuPresenter extends BasePresenter {

    public ShuHouKangFuPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... objects) {
        // Both elements are read positionally, so swapping them still runs but sends each value in
        // the other's slot.
        Observable observable = NetworkManager.getInstance()
                .create(AllUrls.class).ShuHou((Integer) objects[0], (Integer) objects[1]);
        return observable;
    }
}
