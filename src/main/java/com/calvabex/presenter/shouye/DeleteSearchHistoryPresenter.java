/*
 * Presenter that maps an Integer and a String, in that order, onto the AllUrls deleteSearchHistory
 * call and returns its Observable.
 */
package com.calvabex.presenter.shouye;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

public class DeleteSearchHistoryPresenter extends BasePresenter {

    public DeleteSearchHistoryPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }



    @Override
    protected Observable observable(Object... objects) {
        // objects[0] must be boxed as an Integer; a Long or Short in that slot fails the cast with
        // ClassCastException.
        Observable observable = NetworkManager.getInstance()
                .create(AllUrls.class).deleteSearchHistory((Integer) objects[0], (String) objects[1]);
        return observable;
    }


}
