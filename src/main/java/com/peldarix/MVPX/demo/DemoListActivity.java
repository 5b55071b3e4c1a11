/*
 * Home list of demo entries. initData fills titles, initAdapter shows them in a flexbox grid and
 * routes taps by matching the tapped title string, and a pull-to-refresh wrapper with load-more
 * disabled surrounds the list. Some entries open other demo screens, and others call helpers for
 * version update, a web page, battery settings, a screenshot, log files or launching another app.
 * Several entries do nothing. initView also hides the back button and asks for the camera
 * permission on entry.
 */
package com.peldarix.MVPX.demo;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.peldarix.MVPX.R;
import com.peldarix.MVPX.base.BaseActivity;
import com.peldarix.MVPX.base.adapter.BaseRecyclerAdapter;
import com.peldarix.MVPX.utils.CheckVersionHelper;
import com.peldarix.MVPX.utils.LogToFileUtils;
import com.peldarix.MVPX.utils.OpenAppUtils;
import com.peldarix.MVPX.utils.PackageUtils;
import com.peldarix.MVPX.utils.PermissionsHelper;
import com.peldarix.MVPX.utils.SimpleUtils;
import com.peldarix.MVPX.utils.StringUtils;
import com.peldarix.MVPX.web.CommonWebActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class DemoListActivity extends BaseActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private BaseRecyclerAdapter<String> adapter;
    private ArrayList<String> titles = new ArrayList<>();


    public static void start(Context context) {
        Intent starter = new Intent(context, DemoListActivity.class);
        context.startActivity(starter);
    }

    protected void beforeInit() {
        super.beforeInit();
    }

    protected void initView(Bundle savedInstanceState) {
        setTitle("样式展示");
        // The layout must provide iv_back, since mIvBack is used here without a null check.
        mIvBack.setVisibility(View.GONE);
        // Titles are filled before the adapter is created, so the first layout shows all sixteen
        // entries.
        initData();
        initAdapter();
        // The callback is null, so the result of the request is not handled here.
        PermissionsHelper.apply(this, PermissionsHelper.PERMISSION_CAMERA, null);
    }


    private void initAdapter() {
        // Wraps items across rows by their width instead of placing one per line.
        recyclerView.setLayoutManager(new FlexboxLayoutManager(this));
        adapter = new BaseRecyclerAdapter<String>(R.layout.item_demo_list, titles) {
            @Override
            public void convert(BaseViewHolder helper, String s) {
                helper.setText(R.id.tv_text, StringUtils.noNull(s));
            }
        };
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Routing matches on the title text, so each case label must equal its entry in
                // initData exactly. Cases with only a break do nothing.
                switch (titles.get(position)) {
                    case "自定义View":
                        break;
                    case "导航栏指示器":
                        TabLayoutActivity.start(DemoListActivity.this);
                        break;
                    case "Dialog弹窗":
                        DialogActivity.start(DemoListActivity.this);
                        break;
                    case "版本升级":
                        CheckVersionHelper.peldarixUiShow(DemoListActivity.this, "http://203.0.113.10/demo/e/6608292/0/0/0/1585125546074/package_2.1585125546074",
                                "更新文案", "1.1.0", false);
                        break;
                    case "轮播控件（图片、View）":
                        BannerActivity.start(DemoListActivity.this);
                        break;
                    case "统计图表控件":
                        break;
                    case "Web页面":
                        CommonWebActivity.start(DemoListActivity.this, "https://live5.vhall.com/webinar/inituser/188383292?email=demo_user@example.com&phone=&name=demo_user&k=YOUR_KEY", "");
                        break;
                    case "视频播放":
                        break;
                    case "国标视频播放":
                        break;
                    case "高德地图":
                        break;
                    case "图片选择器":
                        break;
                    case "树形多层级列表":
                        TreeListActivity.start(DemoListActivity.this);
                        break;
                    case "开启电池优化":
                        // Battery-optimization settings exist only from API 23 (M), so on older
                        // devices the tap does nothing.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            PackageUtils.ignoreBatteryOptimization(DemoListActivity.this);
                        }
                        break;
                    case "保存页面快照/截屏":
                        // Renders the ll_layout view into a bitmap and saves it under the name
                        // "layout".
                        SimpleUtils.saveBitmapToSdCard(DemoListActivity.this, SimpleUtils.getCacheBitmapFromView(findViewById(R.id.ll_layout)), "layout");
                        break;
                    case "打印日志":
                        File logFileDir = new File(LogToFileUtils.getLogFileDirPath());
                        // listFiles returns null when the path is not a readable directory, hence
                        // the check below.
                        File[] logFiles = logFileDir.listFiles();
                        Map<String, RequestBody> multiParameters = new HashMap<>();
                        if (logFiles != null && logFiles.length > 0) {
                            for (File file : logFiles) {
                                // Each key joins the part name and the file name. For a.log the
                                // key is files"; filename=a.log, and the media type is "file".
                                multiParameters.put("files\"; filename=" + file.getName(), RequestBody.create(MediaType.parse("file"), file));
                            }
                        }
                        multiParameters.size();
                        break;
                    case "唤起其他应用":
                        OpenAppUtils.openApp(DemoListActivity.this, "com.peldarix.ShipPort");
                        break;
                }


            }
        });

        // Load-more is turned off and marked as having no more data, so only pull-to-refresh is
        // active.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setNoMoreData(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Ends load-more after 2000 ms as successful, with no more data.
                refreshlayout.finishLoadMore(2000, true, true);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Finishes the refresh at once with no more data, then resets the flag for the
                // next pull.
                refreshlayout.finishRefreshWithNoMoreData();
                refreshlayout.resetNoMoreData();
            }
        });

    }

    private void initData() {
        titles.add("自定义View");
        titles.add("导航栏指示器");
        titles.add("Dialog弹窗");
        titles.add("版本升级");
        titles.add("轮播控件（图片、View）");
        titles.add("统计图表控件");
        titles.add("Web页面");
        titles.add("视频播放");
        titles.add("国标视频播放");
        titles.add("高德地图");
        titles.add("图片选择器");
        titles.add("树形多层级列表");
        titles.add("开启电池优化");
        titles.add("保存页面快照/截屏");
        titles.add("打印日志");
        titles.add("唤起其他应用");
    }

    @Override
    protected int getContentViewLayoutId() {
        // This layout must contain recyclerView and refreshLayout for the bound fields.
        return R.layout.activity_demo_list;
    }


}
