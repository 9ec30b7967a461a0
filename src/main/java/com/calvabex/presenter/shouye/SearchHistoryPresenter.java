/*
 * Presenter that passes an Integer and a String to AllUrls productSearchHistory and returns the
 * resulting Observable.
 */
package com.calvabex.presenter.shouye;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

public class SearchHistoryPresenter extends BasePresenter {
    public SearchHistoryPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... objects) {
        // The same two-element layout is used by DeleteSearchHistoryPresenter, so callers can
        // build both argument arrays alike.
        Observable observable = NetworkManager.getInstance()
                .create(AllUrls.class).productSearchHistory((Integer) objects[0], (String)objects[1]);
        return observable;
    }
    
}
