package com.peldarix.MVPX.splash;

import android.os.Bundle;

import com.peldarix.MVPX.base.BaseActivity;
import com.peldarix.MVPX.demo.DemoListActivity;

/**
 * 启动页：无布局，直接进入样式展示列表
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected void beforeInit() {
        super.beforeInit();
        // With no layout initView never runs, so the list is opened here.
        DemoListActivity.start(this);
        finish();
    }

    @Override
    protected int getContentViewLayoutId() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }
}
