/*
 * Presenter that forwards an Integer, a String and two Integers, in that order, to AllUrls
 * prostheticForumArticleDetailsFollow and returns its Observable.
 */
package com.calvabex.presenter.shouye;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

public class ProstheticForumArticleDetailsFollowPresenter extends BasePresenter {
    public ProstheticForumArticleDetailsFollowPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... objects) {
        // Callers must keep this exact order and these types; fewer than four elements throws
        // ArrayIndexOutOfBoundsException before any request exists.
        Observable observable = NetworkManager.getInstance()
                .create(AllUrls.class).prostheticForumArticleDetailsFollow((Integer) objects[0], (String) objects[1], (Integer) objects[2],(Integer) objects[3]);
        return observable;
    }
}
