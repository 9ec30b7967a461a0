/*
 * Presenter that forwards an Integer, a String and two Integers to AllUrls
 * prostheticForumArticleDetailsLike and returns the Observable for that request.
 */
package com.calvabex.presenter.shouye;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

public class ProstheticForumArticleDetailsLikePresenter extends BasePresenter {
    public ProstheticForumArticleDetailsLikePresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... objects) {
        // The argument shape matches the Collect and Follow presenters, so callers of the three
        // can build objects the same way.
        Observable observable = NetworkManager.getInstance()
                .create(AllUrls.class).prostheticForumArticleDetailsLike((Integer) objects[0], (String) objects[1], (Integer) objects[2],(Integer) objects[3]);
        return observable;
    }
}
