/*
 * Demo screen for a three-level tree list: 30 top groups, each holding 50 subgroups, each holding
 * 90 members. initView builds the adapter over the still-empty allList first. initData then fills
 * that same list in place and calls refreshData so the adapter shows the new contents. Taps arrive
 * through TreeListAdapter's own listener, which passes the tapped bean, and the bean's title is
 * shown in a toast.
 */
package com.peldarix.MVPX.demo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.peldarix.MVPX.R;
import com.peldarix.MVPX.base.BaseActivity;
import com.peldarix.MVPX.base.adapter.TreeListAdapter;
import com.peldarix.MVPX.model.MultiItemItemBean;
import com.peldarix.MVPX.utils.ToastyUtils;
import com.peldarix.MVPX.widget.RecyclerViewDivider;

import java.util.ArrayList;

/**
 * 树形多级列表示例
 */
public class TreeListActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private TreeListAdapter adapter;
    /**
     * Final because the adapter is given this list instance at construction and initData later
     * fills it in place.
     */
    private final ArrayList<MultiItemItemBean> allList = new ArrayList<>();

    public static void start(Context context) {
        Intent intent = new Intent(context, TreeListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void beforeInit() {
        super.beforeInit();
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_demo_tree_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("树形多级列表");
        initAdapter();
        initData();
    }

    private void initData() {
        // Only the 30 top groups go straight into allList; the 1,500 subgroups and 135,000 members
        // hang off childList, for 136,530 beans in total.
        for (int i = 0; i < 30; i++) {
            MultiItemItemBean bigGroup = new MultiItemItemBean("群组-" + i, 1, true);
            allList.add(bigGroup);
            for (int j = 0; j < 50; j++) {
                // Tabs in the title indent the text by depth: four tabs for level 2 and eight for
                // level 3. For example, i = 2, j = 5, k = 7 gives a member titled "成员-2-5-7".
                MultiItemItemBean group = new MultiItemItemBean("\t\t\t\t分组-" + i + "-" + j, 2, true);
                bigGroup.childList.add(group);
                for (int k = 0; k < 90; k++) {
                    MultiItemItemBean people = new MultiItemItemBean("\t\t\t\t\t\t\t\t成员-" + i + "-" + j + "-" + k, 3);
                    group.childList.add(people);
                }
            }
        }

        // Needed because the adapter was created while allList was still empty.
        adapter.refreshData();
    }

    private void initAdapter() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TreeListAdapter(allList);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new RecyclerViewDivider(this));
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (adapter.getItemViewType(position)) {
                    case 1:
                        return 2;
                    case 2:
                        return 2;
                    default:
                        return 1;
                }
            }
        });

        // Taps come through the adapter's tree listener, which also passes the tapped bean, so the
        // toast reads the bean's title directly.
        adapter.setOnTreeListItemClickListener(new TreeListAdapter.OnTreeListItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position, MultiItemItemBean itemBean) {
                ToastyUtils.show("点击了" + itemBean.title);
            }
        });
    }
}
