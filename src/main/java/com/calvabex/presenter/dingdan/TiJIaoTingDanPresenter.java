/*
 * Submits an order through AllUrls.TiJiaoDingDan, unpacking fifteen positional arguments.
 */
package com.calvabex.presenter.dingdan;

import com.calvabex.face.AllUrls;
import com.calvabex.face.ICoreInfe;
import com.calvabex.model.NetworkManager;
import com.calvabex.presenter.BasePresenter;

import io.reactivex.Observable;

/**
 * 提交订单（确认订单页）
 */
public class TiJIaoTingDanPresenter extends BasePresenter {

    public TiJIaoTingDanPresenter(ICoreInfe dataCall) {
        super(dataCall);
    }

    @Override
    protected Observable observable(Object... params) {
        // ids, num, orderType, type, orderSrc, uid, token, orderRemarks, is_rent, service_id,
        // service_begin_time, service_end_time, pro_sku_id, address_id, order_remarks_img
        return NetworkManager.getInstance().create(AllUrls.class).TiJiaoDingDan((String) params[0], (Integer) params[1],
                (Integer) params[2], (Integer) params[3], (String) params[4], (Integer) params[5], (String) params[6],
                (String) params[7], (Integer) params[8], (Integer) params[9], (Long) params[10], (Long) params[11],
                (String) params[12], (Integer) params[13], (String) params[14]);
    }
}
