/*
 * Base for every screen. It fixes portrait orientation, the soft-input mode and a transparent
 * status bar before super.onCreate, then runs the subclass hooks beforeInit,
 * getContentViewLayoutId and initView in that order. The overridden setContentView binds
 * ButterKnife fields, applies the navigation-bar and light status-bar helpers, and looks up the
 * shared header views that setTitle and subclasses use. Each activity is added to the MVPApp
 * instance in onCreate and removed in onDestroy. One LoadingDialog reference is managed through
 * showLoading and removeLoading.
 */
package com.peldarix.MVPX.base;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.ColorInt;
import androidx.annotation.LayoutRes;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.peldarix.MVPX.MVPApp;
import com.peldarix.MVPX.R;
import com.peldarix.MVPX.splash.SplashActivity;
import com.peldarix.MVPX.utils.KeyboardUtils;
import com.peldarix.MVPX.utils.StatusBarTextUtils;
import com.peldarix.MVPX.utils.StatusBarUtils;
import com.peldarix.MVPX.utils.tool.AndroidWorkaround;
import com.peldarix.MVPX.widget.dialog.LoadingDialog;

/**
 * 所有Activity的基类
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * 标题
     */
    private TextView mTitle;
    /**
     * Header views are found by id in setContentView and are null when the layout lacks that id,
     * so subclasses must check them or make sure the ids exist.
     */
    public ImageView mIvRight,mIvBack;
    public TextView mTvRight;
    /**
     * 加载指示器
     */
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        //统一设置竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // The splash screen gets ADJUST_PAN, so the window pans to keep the focused field visible.
        // Every other screen uses ADJUST_NOTHING, and its layout does not react to the keyboard.
        // The keyboard starts hidden in both cases.
        if (this instanceof SplashActivity) {
            // 指定SoftInputMode
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        } else {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
        setStatusBarTransparent();
        // 不恢复之前保存的状态
        if (savedInstanceState != null) {
            // Clearing the local means super.onCreate and initView both receive null, so fragments
            // and view state are never restored after recreation.
            savedInstanceState = null;
        }

        super.onCreate(savedInstanceState);

        // Runs after super.onCreate but before inflation, so overrides cannot touch bound views
        // yet.
        beforeInit();

        int contentViewLayoutId = getContentViewLayoutId();
        // A layout id of 0 skips both setContentView and initView, but the activity is still
        // registered below.
        if (contentViewLayoutId != 0) {
            setContentView(contentViewLayoutId);

            initView(savedInstanceState);
        }
        MVPApp.getInstance().addActivity(this);
    }

    @CallSuper
    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        // Binding must follow super.setContentView because the annotated views exist only once the
        // layout is inflated.
        ButterKnife.bind(this);
        // 监听有底部导航栏的机型交互问题
        if (!(this instanceof SplashActivity)) {
            // The splash screen skips this. Other screens apply the workaround to the content root
            // only when the device reports a navigation bar.
            if (AndroidWorkaround.checkDeviceHasNavigationBar(this)) {
                AndroidWorkaround.assistActivity(findViewById(android.R.id.content));
            }
        }

        StatusBarTextUtils.statusBarLightMode(this);

        mIvBack = findViewById(R.id.iv_back);
         mTitle = findViewById(R.id.tv_title);
        mIvRight = findViewById(R.id.iv_right);
        mTvRight = findViewById(R.id.tv_right);
        if (mIvBack!=null){
            mIvBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hides the keyboard before finishing, so it does not stay open over the
                    // previous screen.
                    KeyboardUtils.hideKeyboard(v);
                    finish();
                }
            });
        }

    }


    public void setTitle(String title) {
        if (mTitle != null) {
            // Null or empty titles are ignored, and the previous text stays.
            if(title!=null&&title.length()>0){
                mTitle.setText(title);
            }
        }
    }
    @Override
    public void setTitle(int titleId) {
        if (mTitle != null) {
            // getString throws Resources.NotFoundException for an unknown id.
            mTitle.setText(getString(titleId));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addActivity in onCreate, so the activity leaves the app's list even when it
        // had no layout.
        KeyboardUtils.fixLeak(this);
        MVPApp.getInstance().removeActivity(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    protected void beforeInit() {
    }

    /**
     * 获取布局文件Id
     *
     * @return 布局文件Id，0表示无布局
     */
    @LayoutRes
    protected abstract int getContentViewLayoutId();

    protected abstract void initView(Bundle savedInstanceState);


    /**
     * 接口请求出现错误后调用的方法：子类根据情况重写
     */
    public void requestError() {}

    public void setStatusBarTransparent() {
        StatusBarUtils.setTransparent(this);
    }

    /**
     * 设置状态栏颜色
     */
    protected void setStatusBarColor(@ColorInt int statusColor) {
        // Passes a fixed alpha of 112 to the two-argument overload.
        setStatusBarColor(statusColor, 112);
    }

    /**
     * 设置状态栏颜色
     */
    public void setStatusBarColor(@ColorInt int statusColor, int alpha) {
        StatusBarUtils.setColorForSwipeBack(this, statusColor, alpha);
    }


    /*******************************************加载********************************************************/

    public void showLoading() {
        // Dismissing first keeps only one dialog tracked before the reference is replaced.
        removeLoading();
        loadingDialog = LoadingDialog.show(this);
    }

    public void removeLoading() {
        // Does nothing when no dialog was ever shown.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

}
