/*
 * Presenter that forwards five arguments, an Integer, a String, two Integers and a final String,
 * to AllUrls prostheticForumPostComment and returns its Observable.
 */
package com.calvabex.presenter.shouye;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

//发表评论
public class ProstheticForumPostCommentPresenter extends BasePresenter {
    public ProstheticForumPostCommentPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... objects) {
        // Index 4 is the second String; a shorter array than five elements throws
        // ArrayIndexOutOfBoundsException before the call.
        Observable observable = NetworkManager.getInstance()
                .create(AllUrls.class).prostheticForumPostComment((Integer) objects[0], (String) objects[1], (Integer) objects[2],(Integer) objects[3],(String) objects[4]);
        return observable;
    }
}
