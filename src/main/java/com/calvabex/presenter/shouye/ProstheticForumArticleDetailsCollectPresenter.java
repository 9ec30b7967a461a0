/*
 * Presenter that forwards four arguments, an Integer, a String and two Integers, to AllUrls
 * prostheticForumArticleDetailsCollect and returns the request Observable.
 */
package com.calvabex.presenter.shouye;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

public class ProstheticForumArticleDetailsCollectPresenter extends BasePresenter {
    public ProstheticForumArticleDetailsCollectPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... objects) {
        // The casts only check types at runtime, so swapping objects[2] and objects[3] still runs
        // but sends each value in the other's slot.
        Observable observable = NetworkManager.getInstance()
                .create(AllUrls.class).prostheticForumArticleDetailsCollect((Integer) objects[0], (String) objects[1], (Integer) objects[2],(Integer) objects[3]);
        return observable;
    }
}
