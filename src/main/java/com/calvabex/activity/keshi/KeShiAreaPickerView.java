/*
 * Supplies a two-level LevelPickerDialog from a hospital list: namesAt lists hospital names at
 * level 0 and the chosen hospital's department names at level 1, and onPicked passes the finished
 * positions to the registered callback.
 */
package com.calvabex.activity.keshi;

import android.content.Context;

import com.calvabex.activity.diqu.LevelPickerDialog;
import com.calvabex.bean.shouye.Hospital;

import java.util.ArrayList;
import java.util.List;

/**
 * 医院科室选择（医院→科室）：选到科室，或所选医院没有科室时回调各级位置
 */
public class KeShiAreaPickerView extends LevelPickerDialog {
    private List<Hospital> hospitals = new ArrayList<>();
    private KSAreaPickerViewCallback callback;

    public KeShiAreaPickerView(Context context, int themeResId) {
        super(context, themeResId, 2, "请选择医院科室");
    }

    public void setAreaPickerViewCallback(KSAreaPickerViewCallback callback) {
        this.callback = callback;
    }

    /**
     * 换成这份医院科室数据
     */
    public void addItem(List<Hospital> list) {
        // A null list becomes empty; dataChanged then resets positions that no longer fit.
        hospitals = list == null ? new ArrayList<Hospital>() : list;
        dataChanged();
    }

    /**
     * Level 1 stays empty while no hospital is chosen, the index is out of range or the hospital
     * has no departments; the dialog then ends at the hospital with one position.
     */
    @Override
    protected List<String> namesAt(int level, int[] chosen) {
        List<String> names = new ArrayList<>();
        if (level == 0) {
            for (Hospital hospital : hospitals) {
                names.add(hospital.getName());
            }
        } else if (level == 1 && chosen[0] >= 0 && chosen[0] < hospitals.size()
                && hospitals.get(chosen[0]).getDepartment() != null) {
            for (Hospital.DepartmentBean department : hospitals.get(chosen[0]).getDepartment()) {
                names.add(department.getName());
            }
        }
        return names;
    }

    @Override
    protected void onPicked(int[] selection) {
        if (callback != null) {
            callback.callback(selection);
        }
    }

    public interface KSAreaPickerViewCallback {
        void callback(int... selection);
    }
}
