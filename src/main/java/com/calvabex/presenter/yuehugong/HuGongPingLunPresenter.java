/*
 * Builds the request for one page of a caregiver's reviews by casting five positional arguments
 * and passing them in order to HuGongPingLun on the AllUrls service.
 */
package com.calvabex.presenter.yuehugong;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

/**
 * 护工评价列表：参数依次为 uid、token、类型（good 好评 / middle 中评 / comment 差评）、页码、护工 id
 */
public class HuGongPingLunPresenter extends BasePresenter {

    public HuGongPingLunPresenter(ICoreInfe mICoreInfe) {
        super(mICoreInfe);
    }

    @Override
    protected Observable observable(Object... args) {
        // The review type at position 2 is a String, and the page number and caregiver id at
        // positions 3 and 4 are Integer.
        return NetworkManager.getInstance().create(AllUrls.class).
                HuGongPingLun((Integer) args[0], (String) args[1], (String) args[2], (Integer) args[3], (Integer) args[4]);
    }
}
