/*
 * Presenter that passes an Integer, a String and an Integer to AllUrls prostheticForumConcern and
 * returns that request's Observable.
 */
package com.calvabex.presenter.shouye;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

//关注用户
public class ProstheticForumConcernPresenter extends BasePresenter {
    public ProstheticForumConcernPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... objects) {
        // Element order matters: only index 1 is cast to String, so putting the String elsewhere
        // throws ClassCastException.
        Observable observable = NetworkManager.getInstance()
                .create(AllUrls.class).prostheticForumConcern((Integer) objects[0], (String) objects[1], (Integer) objects[2]);
        return observable;
    }
}
