/*
 * Builds the save-bank-card request by casting six positional arguments and passing them, in
 * order, to SetBankCard on the AllUrls service from NetworkManager.
 */
package com.calvabex.presenter.wode;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

/**
 * 保存银行卡（持卡人、开户行、卡号、开户地、uid、token）
 */
public class SetBankPresenter extends BasePresenter {

    public SetBankPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... args) {
        // The uid at position 4 is the only Integer, and it comes after the four card fields
        // rather than first.
        return NetworkManager.getInstance().create(AllUrls.class).SetBankCard((String) args[0], (String) args[1],
                (String) args[2], (String) args[3], (Integer) args[4], (String) args[5]);
    }
}
