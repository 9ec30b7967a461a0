/*
 * Builds the save-profile request by casting five positional arguments and passing them, in the
 * same order, to the personalDetails call of the AllUrls service created by NetworkManager.
 */
package com.calvabex.presenter.wode;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

/**
 * 保存个人资料：参数依次为 uid、头像地址、昵称、性别（1 男 2 女）、姓名
 */
public class PersonalDetailsPresenter extends BasePresenter {
    public PersonalDetailsPresenter(ICoreInfe iCoreInfe) {
        super(iCoreInfe);
    }

    @Override
    protected Observable observable(Object... args) {
        // The argument types must be Integer, String, String, Integer, String; any other type at a
        // position throws ClassCastException here.
        return NetworkManager.getInstance().create(AllUrls.class).personalDetails((Integer) args[0], (String) args[1],
                (String) args[2], (Integer) args[3], (String) args[4]);
    }
}
