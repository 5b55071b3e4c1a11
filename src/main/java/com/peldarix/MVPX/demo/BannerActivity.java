/*
 * Demo screen with an auto-looping three-page banner on top and two vertical lists below that
 * differ in snapping and row colours. initView first fills the string list with "0" to "9", then
 * builds the banner and both lists, and both list adapters are handed that same list. The views
 * come from ButterKnife fields bound by BaseActivity.setContentView, which runs before initView.
 */
package com.peldarix.MVPX.demo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.peldarix.MVPX.MVPApp;
import com.peldarix.MVPX.R;
import com.peldarix.MVPX.base.BaseActivity;
import com.peldarix.MVPX.base.adapter.BannerFragmentAdapter;
import com.peldarix.MVPX.base.adapter.BaseRecyclerAdapter;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;

public class BannerActivity extends BaseActivity {


    @BindView(R.id.banner)
    Banner<Integer, BannerFragmentAdapter> banner;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    private final ArrayList<String> list = new ArrayList<>();

    /**
     * Launches with a plain intent and no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, BannerActivity.class);
        context.startActivity(starter);
    }


    protected void beforeInit() {
        super.beforeInit();
    }

    protected void initView(Bundle savedInstanceState) {
        // Must run before initBanner2 so the adapters see ten items.
        for (int i = 0; i < 10; i++) {
            list.add(i + "");
        }
        initBanner();
       initBanner2();
    }


    public void initBanner() {
        // The data is [1, 2, 3]. Only the count matters, because the adapter chooses layouts from
        // the position.
        ArrayList<Integer> filterList = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            filterList.add(i + 1);
        }

        // Pages flip every 3000 ms, and the lifecycle observer lets the banner follow the
        // activity's lifecycle.
        banner.setAdapter(new BannerFragmentAdapter(this, filterList)).setIndicator(new CircleIndicator(this))
                .setLoopTime(3000)
                .addBannerLifecycleObserver(this);
    }

    public void initBanner2() {
        //条目布局
        recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL, false));
        BaseQuickAdapter mQuickAdapter = new BaseRecyclerAdapter<String>(R.layout.fragment_empty, list) {
            @Override
            public void convert(BaseViewHolder helper, String item) {
                // Item "3" shows as 第3项.
                helper.setText(R.id.tv_title, "第" + item + "项");
                // Even positions are green and odd ones are blue: row 0 is green, row 1 is blue.
                helper.setBackgroundColor(R.id.layout, ContextCompat.getColor(MVPApp.getInstance(), helper.getPosition()%2==0?R.color.green_40A222:R.color.blue_1CADE7));
            }
        };
        recyclerView.setAdapter(mQuickAdapter);

        // Stops on one item per fling, giving page-by-page scrolling.
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(recyclerView);


        //条目布局
        recyclerView2.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL, false));
        BaseQuickAdapter mQuickAdapter2 = new BaseRecyclerAdapter<String>(R.layout.fragment_empty, list) {
            @Override
            public void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_title, "第" + item + "项");
                // Uses the same even/odd scheme, with errorColor and light grey.
                helper.setBackgroundColor(R.id.layout, ContextCompat.getColor(MVPApp.getInstance(), helper.getPosition()%2==0?R.color.errorColor:R.color.black_E5E5E5));
            }
        };
        recyclerView2.setAdapter(mQuickAdapter2);

        // Lets a fling pass several items, then settles on the one nearest the centre.
        LinearSnapHelper linearSnapHelper = new LinearSnapHelper();
        linearSnapHelper.attachToRecyclerView(recyclerView2);

    }

    @Override
    protected int getContentViewLayoutId() {
        // This layout must contain banner, recyclerView and recyclerView2, which the bound fields
        // require.
        return R.layout.activity_demo_banner;
    }


}
