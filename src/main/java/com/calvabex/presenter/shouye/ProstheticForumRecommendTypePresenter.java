/*
 * Presenter that passes an Integer followed by two Strings to AllUrls prostheticForumRecommendType
 * and returns the resulting Observable.
 */
package com.calvabex.presenter.shouye;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

public class ProstheticForumRecommendTypePresenter extends BasePresenter {
    public ProstheticForumRecommendTypePresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... objects) {
        // Unlike most presenters here, index 2 is cast to String, so passing an Integer there
        // throws ClassCastException.
        Observable observable = NetworkManager.getInstance()
                .create(AllUrls.class).prostheticForumRecommendType((Integer) objects[0], (String) objects[1], (String) objects[2]);
        return observable;
    }
}
