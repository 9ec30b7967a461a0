/*
 * Shows every city from the server's province list as one flat scrolling list with a sticky
 * province header over each group. When a city is tapped, it is returned to the caller. MyCity
 * receives the province beans, flattens each province's cities into CityBean rows in order, and
 * fills CityListWithHeadersAdapter with them. The same list is kept in the cities field for the
 * click handler. The adapter's getHeaderId groups neighbouring rows of one province under a single
 * header.
 */
package com.calvabex.activity.shouye;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.blankj.utilcode.util.ToastUtils;
import com.calvabex.R;
import com.calvabex.adapter.shouyeadapter.CityListAdapter;
import com.calvabex.adapter.shouyeadapter.DividerDecoration;
import com.calvabex.bean.Data;
import com.calvabex.bean.shouye.CityBean;
import com.calvabex.bean.shouye.SelectedCityBean;
import com.calvabex.core.WDActivity;
import com.calvabex.core.exception.ApiException;
import com.calvabex.face.ICoreInfe;
import com.calvabex.presenter.shouye.CitySelectedPresenter;
import com.calvabex.utils.ChangeStringUtil;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONObject;

public class CityActivityTwo extends WDActivity {

    @BindView(R.id.city_recyclerView)
    RecyclerView mCityRecyclerView;
    /**
     * The same rows handed to the adapter through addAll, indexed by adapter position in the click
     * handler. It stays null until a successful response arrives.
     */
    private LinkedList<CityBean> cities;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_city;
    }

    @Override
    protected void destoryData() {

    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // The presenter is kept only in this local variable, so this screen issues exactly one
        // request.
        CitySelectedPresenter citypresenter = new CitySelectedPresenter(new MyCity());
        citypresenter.request();
    }

    @OnClick(R.id.selection_city_back_imageView)
    public void onViewClicked() {
        finish();
    }

    /**
     * Rows and headers both inflate a plain TextView layout; rows show the city name and headers
     * show the province name.
     */
    private class CityListWithHeadersAdapter extends CityListAdapter<RecyclerView.ViewHolder>
            implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.city_item, parent, false);

            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewholder, final int position) {
            TextView textView = (TextView) viewholder.itemView;
            textView.setText(getItem(position).getCityName());
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position captured when the row was bound is used to read the same row
                    // from cities.
                    CityBean item = cities.get(position);
                    Intent intent = new Intent();
                    intent.putExtra("city", item);
                    // Result code 1 returns the whole CityBean under "city", including the
                    // province and city names and ids.
                    setResult(1, intent);
                    finish();
                }
            });
        }

        @Override
        public long getHeaderId(int position) {
            // Header ids use the position of the first row of the same province run, so each
            // province gets its own header.
            int start = position;
            // Example: provinces A with three cities and B with two give rows 0 to 2 for A and 3
            // to 4 for B. For position 4, start goes to 3, then stops because row 2 is A, so the
            // header id is 3. The walk back is linear in the group size.
            String province = getItem(position).getProvinceName();
            while (start > 0 && TextUtils.equals(getItem(start - 1).getProvinceName(), province)) {
                start--;
            }
            return start;
        }

        @Override
        public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.city_header, parent, false);

            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewholder, int position) {
            ((TextView) viewholder.itemView).setText(String.valueOf(getItem(position).getProvinceName()));
        }

    }

    class MyCity implements ICoreInfe<Data<List<SelectedCityBean>>> {

        @Override
        public void success(Data<List<SelectedCityBean>> listData) {
            // Same status check and string-to-JSON round trip as the single-screen city picker. A
            // parse failure is only logged and leaves the list empty.
            if (listData.getStatus().equals("1")) {
                try {
                    String strResult = ChangeStringUtil.beanToString(listData);
                    JSONObject jsonObject = new JSONObject(strResult);
                    String data = jsonObject.getString("data");
                    final List<SelectedCityBean> beans = JSON.parseObject(data, new TypeReference<List<SelectedCityBean>>() {});
                    LinearLayoutManager manager = new LinearLayoutManager(CityActivityTwo.this,LinearLayoutManager.VERTICAL,false);
                    mCityRecyclerView.setLayoutManager(manager);
                    CityListWithHeadersAdapter mAdapter = new CityListWithHeadersAdapter();
                    cities = new LinkedList<>();
                    // Rows follow server order, province by province, so all rows of one province
                    // sit next to each other. getHeaderId depends on that to give each province
                    // one header.
                    for (int i = 0; i < beans.size(); i++) {
                        for (int j = 0; j < beans.get(i).getCity().size(); j++) {
                            CityBean cityBean = new CityBean();
                            cityBean.setProvinceName(beans.get(i).getName());
                            cityBean.setCityName(beans.get(i).getCity().get(j).getName());
                            cityBean.setProvinceId(beans.get(i).getId());
                            cityBean.setCityId(beans.get(i).getCity().get(j).getId());
                            cities.add(cityBean);
                        }
                    }
                    mAdapter.addAll(cities);
                    mCityRecyclerView.setAdapter(mAdapter);
                    // The sticky header decoration is added before the divider, and both read from
                    // the adapter filled just above.
                    StickyRecyclerHeadersDecoration headersDecor = new StickyRecyclerHeadersDecoration(mAdapter);
                    mCityRecyclerView.addItemDecoration(headersDecor);
                    mCityRecyclerView.addItemDecoration(new DividerDecoration(CityActivityTwo.this));

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                ToastUtils.showShort(listData.getMsg());
            }
        }

        @Override
        public void fail(ApiException error) {
            ToastUtils.showShort(error.getDisplayMessage());
        }
    }
}
