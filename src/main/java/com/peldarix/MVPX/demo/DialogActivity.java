/*
 * Demo screen that lists twelve dialog and picker samples in a RecyclerView and opens the matching
 * widget when a row is tapped. initView fills the title list and the two five-item option lists
 * first. It then builds the adapter over that same titles list, so the rows exist as soon as the
 * adapter is set. The click listener picks the sample by row position, so the order of labels in
 * initData must match the case numbers in the switch. The picker and select callbacks each show
 * the chosen value in a toast.
 */
package com.peldarix.MVPX.demo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldarix.MVPX.R;
import com.peldarix.MVPX.base.BaseActivity;
import com.peldarix.MVPX.base.adapter.BaseRecyclerAdapter;
import com.peldarix.MVPX.utils.ToastyUtils;
import com.peldarix.MVPX.widget.RecyclerViewDivider;
import com.peldarix.MVPX.widget.dialog.BottomDialog;
import com.peldarix.MVPX.widget.dialog.IOSDialog;
import com.peldarix.MVPX.widget.dialog.NormalDialog;
import com.peldarix.MVPX.widget.picker.OptionPickModel;
import com.peldarix.MVPX.widget.picker.OptionsPickerHelper;
import com.peldarix.MVPX.widget.picker.TimePickerHelper;
import com.peldarix.MVPX.widget.select.MultipleSelectDialog;
import com.peldarix.MVPX.widget.select.RadioSelectDialog;
import com.peldarix.MVPX.widget.select.SelectItem;

import java.util.ArrayList;
import java.util.Date;

@SuppressWarnings("ALL")
public class DialogActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private BaseRecyclerAdapter<String> adapter;
    /**
     * Row labels. A label's index here is the position the click switch dispatches on, so
     * inserting a label shifts every later sample by one row.
     */
    private ArrayList<String> titles = new ArrayList<>();

    /**
     * Options for the single-select and multi-select samples. They are filled once in initData,
     * and the same list instances are passed on every tap.
     */
    private ArrayList<SelectItem> radioSelectItems = new ArrayList<>();
    private ArrayList<SelectItem> multipleSelectItems = new ArrayList<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, DialogActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void beforeInit() {
        super.beforeInit();
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_demo_dialog;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("弹窗");
        // Data must come before the adapter, because the adapter is constructed directly over
        // titles and shows whatever that list holds at that moment.
        initData();
        initAdapter();
    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each row is bound by writing its title string into tv_text of the item_demo_list layout.
        this.adapter = new BaseRecyclerAdapter<String>(R.layout.item_demo_list, titles) {
            @Override
            public void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_text, item);
            }
        };
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new RecyclerViewDivider(this));

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions 0 to 11 each have a case; any other position matches no case and does
                // nothing.
                switch (position) {
                    // The time picker callback delivers several forms of the picked time, and only
                    // the formatted string is shown.
                    case 0:
                        //时间选择器
                        TimePickerHelper.showTime(DialogActivity.this, new TimePickerHelper.OnTimePickerSelectListener() {
                            @Override
                            public void onTimeSelect(String timeString, String timeFormatString, Date date, View v) {
                                ToastyUtils.show(timeFormatString);
                            }
                        });
                        break;
                    // Only the first-level option's name is shown; the second and third selections
                    // passed to the callback are ignored here.
                    case 1:
                        // 选项选择器
                        OptionsPickerHelper.show(DialogActivity.this, 1, new OptionsPickerHelper.SelectListen() {
                            @Override
                            public void onOptionsSelect(OptionPickModel options1, OptionPickModel options2, OptionPickModel options3) {
                                ToastyUtils.show(options1.name);
                            }
                        });
                        break;
                    // The toast joins id and name with "---", so picking the third option shows
                    // "2---单选2".
                    case 2:
                        // 仿钉钉单选
                        RadioSelectDialog.show(DialogActivity.this, radioSelectItems, new RadioSelectDialog.RadioSelectListener() {
                            @Override
                            public void radioSelectListener(SelectItem item) {
                                ToastyUtils.show(item.id + "---" + item.name);
                            }
                        });
                        break;
                    // Only the ids string from the multi-select callback is shown; the names and
                    // the selected item list go unused.
                    case 3:
                        // 仿钉钉多选
                        MultipleSelectDialog.show(DialogActivity.this, multipleSelectItems, new MultipleSelectDialog.MulitSelectListener() {
                            @Override
                            public void mulitSelectListener(String itemIds, String itemNames, ArrayList<SelectItem> selectedItems) {
                                ToastyUtils.show(itemIds);
                            }
                        });
                        break;
                    case 4:
                        // loading
                        showLoading();
                        break;
                    // Cases 5 to 7 call three NormalDialog overloads: no buttons, one button with
                    // a null listener, and two buttons with null listeners.
                    case 5:
                        // 默认提示框(无按钮)
                        NormalDialog.show(DialogActivity.this, "提示", "提示内容");
                        break;
                    case 6:
                        // 默认提示框(单按钮)
                        NormalDialog.show(DialogActivity.this, "提示", "提示内容", "确定", null);
                        break;
                    case 7:
                        // 默认提示框(双按钮)
                        NormalDialog.show(DialogActivity.this, 0, "提示", "提示内容", "确定", null, "取消", null, 1);
                        break;
                    // Cases 8 to 10 repeat the same three overload shapes with IOSDialog, with
                    // identical arguments.
                    case 8:
                        // 仿iOS提示框(无按钮)
                        IOSDialog.show(DialogActivity.this, "提示", "提示内容");
                        break;
                    case 9:
                        // 仿iOS提示框(单按钮)
                        IOSDialog.show(DialogActivity.this, "提示", "提示内容", "确定", null);
                        break;
                    case 10:
                        // 仿iOS提示框(双按钮)
                        IOSDialog.show(DialogActivity.this, 0, "提示", "提示内容", "确定", null, "取消", null, 1);
                        break;
                    // The bottom dialog needs only the host activity.
                    case 11:
                        // 底部弹窗
                        BottomDialog.show(DialogActivity.this);
                        break;
                }
            }
        });
    }

    private void initData() {
        titles.add("时间选择器");
        titles.add("选项选择器");
        titles.add("仿钉钉单选");
        titles.add("仿钉钉多选");
        titles.add("loading");
        titles.add("默认提示框(无按钮)");
        titles.add("默认提示框(单按钮)");
        titles.add("默认提示框(双按钮)");
        titles.add("仿iOS提示框(无按钮)");
        titles.add("仿iOS提示框(单按钮)");
        titles.add("仿iOS提示框(双按钮)");
        titles.add("底部弹窗");

        // The loop builds ids "0" to "4". Radio names are "单选" plus i, while multi names carry an
        // extra literal 0, so i = 3 gives "单选3" and "多选03".
        for (int i = 0; i < 5; i++) {
            radioSelectItems.add(new SelectItem(String.valueOf(i), "单选" + i));
            multipleSelectItems.add(new SelectItem(String.valueOf(i), "多选0" + i));
        }
    }
}
