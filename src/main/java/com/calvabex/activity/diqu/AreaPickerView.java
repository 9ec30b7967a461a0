/*
 * Supplies the three levels of a LevelPickerDialog from a province list: namesAt turns the chosen
 * positions into province, city or town names, and onPicked hands the finished positions to the
 * registered callback.
 */
package com.calvabex.activity.diqu;

import android.content.Context;

import com.calvabex.bean.shouye.HuGongZuCe;

import java.util.ArrayList;
import java.util.List;

/**
 * 所在地区选择（省→市→区）：选到区，或所选的市下面没有区时回调各级位置
 */
public class AreaPickerView extends LevelPickerDialog {
    private List<HuGongZuCe> provinces = new ArrayList<>();
    private AreaPickerViewCallback callback;

    public AreaPickerView(Context context, int themeResId) {
        super(context, themeResId, 3, "请选择所在地区");
    }

    public void setAreaPickerViewCallback(AreaPickerViewCallback callback) {
        this.callback = callback;
    }

    /**
     * 换成这份省市区数据
     */
    public void addItem(List<HuGongZuCe> list) {
        // A null list becomes empty, so level 0 lists nothing; dataChanged then resets choices
        // that no longer fit.
        provinces = list == null ? new ArrayList<HuGongZuCe>() : list;
        dataChanged();
    }

    @Override
    protected List<String> namesAt(int level, int[] chosen) {
        List<String> names = new ArrayList<>();
        if (level == 0) {
            for (HuGongZuCe province : provinces) {
                names.add(province.getName());
            }
        } else if (level == 1 && chosen[0] >= 0 && chosen[0] < provinces.size()) {
            // The guard above yields an empty list while no province is chosen (-1) or the index
            // is past the list.
            List<HuGongZuCe.CityBean> cities = provinces.get(chosen[0]).getCity();
            for (int i = 0; cities != null && i < cities.size(); i++) {
                names.add(cities.get(i).getName());
            }
        } else if (level == 2 && chosen[0] >= 0 && chosen[0] < provinces.size() && chosen[1] >= 0) {
            List<HuGongZuCe.CityBean> cities = provinces.get(chosen[0]).getCity();
            // A city with no towns gives an empty level 2, so the dialog finishes at the city and
            // the callback gets two positions.
            if (cities != null && chosen[1] < cities.size() && cities.get(chosen[1]).getTown() != null) {
                for (HuGongZuCe.CityBean.TownBean town : cities.get(chosen[1]).getTown()) {
                    names.add(town.getName());
                }
            }
        }
        return names;
    }

    @Override
    protected void onPicked(int[] selection) {
        if (callback != null) {
            // selection holds one to three positions, province first.
            callback.callback(selection);
        }
    }

    public interface AreaPickerViewCallback {
        void callback(int... selection);
    }
}
