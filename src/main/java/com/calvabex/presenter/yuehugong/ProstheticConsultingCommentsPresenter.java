/*
 * Builds the request for one page of a technician's reviews by passing uid, token, technician id
 * and page, in order, to prostheticConsultingComments.
 */
package com.calvabex.presenter.yuehugong;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

/**
 * 技师的全部评价：uid, token, 技师 id, 页码
 */
public class ProstheticConsultingCommentsPresenter extends BasePresenter {

    public ProstheticConsultingCommentsPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... args) {
        // Only position 1, the token, is a String; the other three positions are cast to Integer.
        return NetworkManager.getInstance().create(AllUrls.class)
                .prostheticConsultingComments((Integer) args[0], (String) args[1], (Integer) args[2], (Integer) args[3]);
    }
}
