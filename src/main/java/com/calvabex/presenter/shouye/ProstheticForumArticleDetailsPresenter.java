/*
 * Presenter that passes an Integer, a String and an Integer, in order, to AllUrls
 * prostheticForumArticleDetails and returns the resulting Observable.
 */
package com.calvabex.presenter.shouye;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

//文章详情
public class ProstheticForumArticleDetailsPresenter extends BasePresenter{
    public ProstheticForumArticleDetailsPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... objects) {
        // objects needs at least three elements; an element of the wrong boxed type throws
        // ClassCastException at the cast.
        Observable observable = NetworkManager.getInstance()
                .create(AllUrls.class).prostheticForumArticleDetails((Integer) objects[0], (String) objects[1], (Integer) objects[2]);
        return observable;
    }
}
