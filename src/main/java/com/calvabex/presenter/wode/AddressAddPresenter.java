/*
 * Submits a new address through AllUrls.addAddress from ten positional arguments.
 */
package com.calvabex.presenter.wode;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

/**
 * 添加收货地址
 */
public class AddressAddPresenter extends BasePresenter {
    public AddressAddPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... args) {
        // uid, token, name, tel, province, city, town, address, label, address_default
        return NetworkManager.getInstance().create(AllUrls.class).addAddress((Integer) args[0], (String) args[1],
                (String) args[2], (String) args[3], (Integer) args[4], (Integer) args[5], (Integer) args[6],
                (String) args[7], (Integer) args[8], (Integer) args[9]);
    }
}
