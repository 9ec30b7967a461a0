/*
 * Builds the request for the booking confirmation data of one technician from uid, token and
 * technician id, passed in order to prostheticConsultingConfirm.
 */
package com.calvabex.presenter.yuehugong;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

/**
 * 预约确认信息：uid, token, 技师 id
 */
public class ProstheticConsultingConfirmPresenter extends BasePresenter {

    public ProstheticConsultingConfirmPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... args) {
        // Takes the same three arguments, in the same order, as the detail request.
        return NetworkManager.getInstance().create(AllUrls.class)
                .prostheticConsultingConfirm((Integer) args[0], (String) args[1], (Integer) args[2]);
    }
}
