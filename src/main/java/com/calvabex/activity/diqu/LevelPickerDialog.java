/*
 * Shows a bottom dialog that walks a fixed number of levels, asking the subclass through namesAt
 * for each level's names and reporting the finished positions through onPicked. State is chosen,
 * one position per level with -1 for none, plus level, the level being listed. show, setSelect,
 * dataChanged, pick and tab clicks change that state and then call refresh, which rebuilds the
 * list and the tab row from it.
 */
package com.calvabex.activity.diqu;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.calvabex.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 从底部弹出的逐级选择框（省→市→区、医院→科室）：上方一排是各级已选的名称，点一个回到那一级；
 * 下面列出当前这一级，点一项进入下一级，没有下一级时把各级选中的位置回调出去并关闭
 */
public abstract class LevelPickerDialog extends Dialog {
    private final int depth;
    /**
     * One slot per level; pick resets every slot after the one just set back to -1.
     */
    private final int[] chosen;
    private int level;
    private final LinearLayout tabs;
    private final List<String> names = new ArrayList<>();
    private final NameAdapter adapter = new NameAdapter();

    protected LevelPickerDialog(Context context, int themeResId, int depth, String title) {
        super(context, themeResId);
        this.depth = depth;
        chosen = new int[depth];
        // -1 everywhere means nothing picked yet: tabs read 请选择 and no row is highlighted.
        Arrays.fill(chosen, -1);
        View view = LayoutInflater.from(context).inflate(R.layout.area_picker_dialog, null);
        setContentView(view);
        ((TextView) view.findViewById(R.id.area_picker_title_textView)).setText(title);
        view.findViewById(R.id.area_picker_close_textView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tabs = view.findViewById(R.id.area_picker_tabs_linearLayout);
        ListView listView = view.findViewById(R.id.area_picker_listView);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pick(position);
            }
        });
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void show() {
        // Rebuilds from current data before showing, since addItem or setSelect may have run after
        // construction.
        refresh();
        super.show();
    }

    /**
     * 第 level 级的名称，chosen 里是它上面各级选中的位置；没有时返回空列表
     */
    protected abstract List<String> namesAt(int level, int[] chosen);

    /**
     * 选完了：selection 是从第一级起各级选中的位置
     */
    protected abstract void onPicked(int[] selection);

    /**
     * 打开时回到上次选的位置；null 时从第一级开始
     */
    public void setSelect(int[] selection) {
        Arrays.fill(chosen, -1);
        level = 0;
        if (selection != null && selection.length > 0) {
            // Copies at most depth positions without checking them against the data; e.g. depth 3
            // and {4, 2} give chosen {4, 2, -1} and level 1, so the city list opens with city 2
            // highlighted.
            for (int i = 0; i < selection.length && i < depth; i++) {
                chosen[i] = selection[i];
            }
            level = Math.min(selection.length, depth) - 1;
        }
        refresh();
    }

    /**
     * 数据换了：选中的位置不在新数据里时从第一级重新选
     */
    protected void dataChanged() {
        // Checks each level up to the current one against its new list, and -1 always passes; if
        // any position is too large, e.g. province 5 with only 3 provinces, all choices reset to
        // level 0.
        for (int i = 0; i <= level; i++) {
            if (chosen[i] >= namesAt(i, chosen).size()) {
                Arrays.fill(chosen, -1);
                level = 0;
                break;
            }
        }
        refresh();
    }

    private void pick(int position) {
        chosen[level] = position;
        // Clears deeper slots so positions picked under the old parent are not read under the new
        // one.
        for (int i = level + 1; i < depth; i++) {
            chosen[i] = -1;
        }
        // Moves down only when a next level exists and has names; otherwise the selection ends
        // here, e.g. depth 3 but a city with no towns yields two positions.
        if (level + 1 < depth && !namesAt(level + 1, chosen).isEmpty()) {
            level++;
            refresh();
        } else {
            // Passes a copy of just the levels picked, so later changes to chosen do not reach the
            // receiver.
            onPicked(Arrays.copyOf(chosen, level + 1));
            dismiss();
        }
    }

    private void refresh() {
        names.clear();
        names.addAll(namesAt(level, chosen));
        adapter.notifyDataSetChanged();
        tabs.removeAllViews();
        // One tab per level up to the current one; deeper tabs vanish but their slots stay until
        // the next pick clears them.
        for (int i = 0; i <= level; i++) {
            final int tabLevel = i;
            TextView tab = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_area_picker_tab, tabs, false);
            List<String> levelNames = namesAt(i, chosen);
            // Shows 请选择 for an unpicked or out-of-range position.
            tab.setText(chosen[i] >= 0 && chosen[i] < levelNames.size() ? levelNames.get(chosen[i]) : "请选择");
            tab.setSelected(i == level);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    level = tabLevel;
                    refresh();
                }
            });
            tabs.addView(tab);
        }
    }

    private class NameAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return names.size();
        }

        @Override
        public String getItem(int position) {
            return names.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses convertView when the list offers one; comparing position to chosen[level]
            // highlights nothing while that slot is -1.
            TextView view = (TextView) (convertView != null ? convertView
                    : LayoutInflater.from(getContext()).inflate(R.layout.item_area_picker, parent, false));
            view.setText(names.get(position));
            //当前这一级选中的一项标绿
            view.setTextColor(ContextCompat.getColor(getContext(), position == chosen[level] ? R.color.color_009e3b : R.color.color_333333));
            return view;
        }
    }
}
