/*
 * Creates the forum post request from six positional arguments through
 * AllUrls.prostheticForumRelease.
 */
package com.calvabex.presenter.shouye;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

//发帖：uid、token、标题、图片地址、内容、话题id
public class ProstheticForumReleasePresenter extends BasePresenter {
    public ProstheticForumReleasePresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... objects) {
        // The first and last arguments are cast to Integer and the middle four to String; a null
        // passes through these casts, but a wrong type throws ClassCastException.
        Observable observable = NetworkManager.getInstance()
                .create(AllUrls.class).prostheticForumRelease((Integer) objects[0], (String) objects[1], (String) objects[2], (String) objects[3], (String) objects[4], (Integer) objects[5]);
        return observable;
    }
}
