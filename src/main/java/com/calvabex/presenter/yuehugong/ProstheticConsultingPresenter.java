/*
 * Builds the request for one page of the consulting technician list from uid, token and page
 * number, passed in order to prostheticConsultingList.
 */
package com.calvabex.presenter.yuehugong;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

/**
 * 咨询技师列表：uid, token, 页码
 */
public class ProstheticConsultingPresenter extends BasePresenter {

    public ProstheticConsultingPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... args) {
        // The page number at position 2 is an Integer, cast the same way as the uid.
        return NetworkManager.getInstance().create(AllUrls.class)
                .prostheticConsultingList((Integer) args[0], (String) args[1], (Integer) args[2]);
    }
}
