/*
 * Presenter that forwards an Integer, a String, two Integers and a String, in order, to AllUrls
 * prostheticForumRecommend and returns its Observable.
 */
package com.calvabex.presenter.shouye;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

//推荐
public class ProstheticForumRecommendPresenter extends BasePresenter{
    public ProstheticForumRecommendPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... objects) {
        // The argument layout is the same as ProstheticForumPostCommentPresenter, so both take a
        // five-element objects array of identical types.
        Observable observable = NetworkManager.getInstance()
                .create(AllUrls.class).prostheticForumRecommend((Integer) objects[0], (String) objects[1], (Integer) objects[2],(Integer) objects[3],(String) objects[4]);
        return observable;
    }
}
