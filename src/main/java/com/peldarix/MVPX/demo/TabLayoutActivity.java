/*
 * Demo screen showing three FlycoTabLayout indicator styles built from the same four-entry titles
 * array. A CommonTabLayout with icon tabs switches fragments inside the fl_layout container. A
 * SlidingTabLayout is attached to the ViewPager with its own fragments. Two SegmentTabLayouts are
 * kept in step with that pager in both directions: tapping a segment moves the pager, and every
 * page change sets both segments' current tab. Because each tab set is sized from titles, index i
 * means the same position in every layout.
 */
package com.peldarix.MVPX.demo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.peldarix.MVPX.R;
import com.peldarix.MVPX.base.BaseActivity;
import com.peldarix.MVPX.model.TabEntity;
import com.peldarix.MVPX.module.empty.EmptyZFragment;

import java.util.ArrayList;

/**
 * 导航栏指示器示例
 */
public class TabLayoutActivity extends BaseActivity {

    @BindView(R.id.fl_layout)
    FrameLayout fLayout;
    @BindView(R.id.commonTabLayout)
    CommonTabLayout commonTabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.slidingTabLayout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.segmentTabLayout1)
    SegmentTabLayout segmentTabLayout1;
    @BindView(R.id.segmentTabLayout2)
    SegmentTabLayout segmentTabLayout2;


    /**
     * The number of labels sets the tab count of every layout and the size each fragment list must
     * have.
     */
    private String[] titles = {"MODEL1", "MODEL2", "MODEL3", "MODEL4"};

    public static void start(Context context) {
        Intent intent = new Intent(context, TabLayoutActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void beforeInit() {
        super.beforeInit();
    }

    @Override
    protected int getContentViewLayoutId() {
        return R.layout.activity_demo_tab_layout;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setTitle("导航栏指示器");
        initCommonTabLayout();
        initSlidingTabLayout();
        initSegmentTabLayout();
    }

    /**
     * The loop variable is unused; the loop only makes one fragment per title, so there are four
     * here.
     */
    private void initSegmentTabLayout() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (String title : titles) {
            fragments.add(EmptyZFragment.newInstance());
        }

        // The first segment control gets fragments and its own container id, fl_layout_1. The
        // second gets labels only.
        segmentTabLayout1.setTabData(titles, this, R.id.fl_layout_1, fragments);
        segmentTabLayout1.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Moving the shared pager fires onPageSelected below, which then sets the current
                // tab of both segment controls, including the one just tapped.
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        segmentTabLayout2.setTabData(titles);
        segmentTabLayout2.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        // This listener is the pager-to-segments half of the sync. It runs on a swipe, on a
        // sliding-tab tap, and on a segment tap alike.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                segmentTabLayout1.setCurrentTab(i);
                segmentTabLayout2.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    private void initSlidingTabLayout() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        for (String title : titles) {
            fragments.add(EmptyZFragment.newInstance());
        }

        // Hands the sliding tab layout the pager, the titles and one fragment per title, so its
        // tabs and the pager's pages share one index.
        slidingTabLayout.setViewPager(viewPager, titles, this, fragments);
    }

    /**
     * Every tab gets the same two drawables, and only the title text differs between tabs.
     */
    public void initCommonTabLayout() {
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        for (String title : titles) {
            tabEntities.add(new TabEntity(title, R.drawable.ic_back_black, R.drawable.ic_back_white));
        }

        // This list is written out by hand, not looped over titles, so its four entries must stay
        // equal in number to the titles.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(EmptyZFragment.newInstance());
        fragments.add(EmptyZFragment.newInstance());
        fragments.add(EmptyZFragment.newInstance());
        fragments.add(EmptyZFragment.newInstance());
        commonTabLayout.setTabData(tabEntities, this, R.id.fl_layout, fragments);
        // Starts with the first tab selected.
        commonTabLayout.setCurrentTab(0);
    }
}
