/*
 * Opens three demo screens from the home list (tab indicators, banner and tree list) and checks
 * how their widgets react to taps. A further test builds a small tree by hand and checks the tree
 * adapter directly. The helpers reach into views: tab takes the nth child of a tab layout's first
 * child, rowColor brings a list row into view and returns its background colour, and shownIn finds
 * the single visible fragment in a container. The tree tests count adapter rows to check folding,
 * because a folded group's subtree drops out of the adapter's flat list.
 */
package com.peldarix.MVPX;

import static com.peldarix.MVPX.AppStartTest.openEntry;
import static com.peldarix.MVPX.AppStartTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.peldarix.MVPX.base.adapter.TreeListAdapter;
import com.peldarix.MVPX.demo.BannerActivity;
import com.peldarix.MVPX.demo.TabLayoutActivity;
import com.peldarix.MVPX.demo.TreeListActivity;
import com.peldarix.MVPX.model.MultiItemItemBean;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Expects the tab views to sit, in tab order, inside the layout's first child.
     */
    private static View tab(ViewGroup tabLayout, int position) {
        return ((ViewGroup) tabLayout.getChildAt(0)).getChildAt(position);
    }

    private static int rowColor(RecyclerView list, int position) {
        // Scrolling and then idling the main looper lets the RecyclerView lay out and bind the
        // row, so the view holder lookup below can find it.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // The row's title must read 第N项 for its position before its colour counts.
        assertEquals("第" + position + "项", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        // The background must be a plain ColorDrawable, or the cast fails.
        return ((ColorDrawable) row.getBackground()).getColor();
    }

    @Test
    public void tabIndicatorsDriveTheirPages() {
        TabLayoutActivity tabs = openEntry("导航栏指示器", TabLayoutActivity.class);
        ViewPager pager = tabs.findViewById(R.id.viewPager);
        SegmentTabLayout segment1 = tabs.findViewById(R.id.segmentTabLayout1);
        SegmentTabLayout segment2 = tabs.findViewById(R.id.segmentTabLayout2);

        // Tapping the third sliding tab must move the pager and both segment bars to index 2.
        tab(tabs.findViewById(R.id.slidingTabLayout), 2).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(2, segment1.getCurrentTab());
        assertEquals(2, segment2.getCurrentTab());

        // Tapping a tab in either segment bar must move the pager as well.
        tab(segment2, 1).performClick();
        assertEquals(1, pager.getCurrentItem());
        tab(segment1, 3).performClick();
        assertEquals(3, pager.getCurrentItem());

        // The common tab layout switches fragments in fl_layout rather than pages: after a tap and
        // a looper idle, another fragment must be the visible one.
        Fragment first = shownIn(tabs, R.id.fl_layout);
        tab(tabs.findViewById(R.id.commonTabLayout), 1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(first, shownIn(tabs, R.id.fl_layout));
    }

    /** The one fragment in the container that is not hidden. */
    private static Fragment shownIn(TabLayoutActivity tabs, int container) {
        // Hidden fragments stay in the manager, so only the fragments in this container that are
        // not hidden are counted, and exactly one must remain.
        List<Fragment> shown = new ArrayList<>();
        for (Fragment fragment : tabs.getSupportFragmentManager().getFragments()) {
            if (fragment.getId() == container && !fragment.isHidden()) {
                shown.add(fragment);
            }
        }
        assertEquals(1, shown.size());
        return shown.get(0);
    }

    @Test
    public void bannerShowsThreePagesAndTwoLists() {
        BannerActivity activity = openEntry("轮播控件（图片、View）", BannerActivity.class);
        Banner banner = activity.findViewById(R.id.banner);
        // The banner must hold three pages and use a circle indicator.
        assertEquals(3, banner.getRealCount());
        assertTrue(banner.getIndicator() instanceof CircleIndicator);

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        RecyclerView list2 = activity.findViewById(R.id.recyclerView2);
        // Only the first list's row count is checked; in each list, the first two rows must have
        // these fixed colours.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals(activity.getColor(R.color.green_40A222), rowColor(list, 0));
        assertEquals(activity.getColor(R.color.blue_1CADE7), rowColor(list, 1));
        assertEquals(activity.getColor(R.color.errorColor), rowColor(list2, 0));
        assertEquals(activity.getColor(R.color.black_E5E5E5), rowColor(list2, 1));
    }

    @Test
    public void treeListFoldsAGroupAndToastsEveryTap() {
        TreeListActivity activity = openEntry("树形多层级列表", TreeListActivity.class);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // 30 groups, each with 50 children, each child with 90 members, gives 30 + 1500 + 135000 =
        // 136530 rows, so every level starts expanded.
        assertEquals(30 + 30 * 50 + 30 * 50 * 90, list.getAdapter().getItemCount());

        // Row 2 is the first member of the first child of group 0; the toast keeps the tab
        // characters that come before its title.
        tap(list, 2);
        assertEquals("点击了\t\t\t\t\t\t\t\t成员-0-0-0", ShadowToast.getTextOfLatestToast());
        // Tapping group 0 folds it, so its 50 children and 4500 members leave: 136530 - 4550 =
        // 131980, written below as 29 full groups plus the folded header.
        tap(list, 0);
        assertEquals("点击了群组-0", ShadowToast.getTextOfLatestToast());
        assertEquals(29 + 29 * 50 + 29 * 50 * 90 + 1, list.getAdapter().getItemCount());
        // A second tap on the header unfolds the group back to the full count.
        tap(list, 0);
        assertEquals(30 + 30 * 50 + 30 * 50 * 90, list.getAdapter().getItemCount());
    }

    @Test
    public void treeAdapterListsDepthFirstAndRefolds() {
        List<MultiItemItemBean> roots = new ArrayList<>();
        // The third constructor argument acts as the expand flag: a and a2 start open and a1
        // starts folded; b uses the two-argument form and has no children.
        MultiItemItemBean a = new MultiItemItemBean("a", 1, true);
        MultiItemItemBean a1 = new MultiItemItemBean("a1", 2, false);
        MultiItemItemBean a2 = new MultiItemItemBean("a2", 2, true);
        a1.childList.add(new MultiItemItemBean("a1x", 3));
        a2.childList.add(new MultiItemItemBean("a2x", 3));
        a.childList.add(a1);
        a.childList.add(a2);
        roots.add(a);
        roots.add(new MultiItemItemBean("b", 1));
        TreeListAdapter adapter = new TreeListAdapter(roots);
        adapter.refreshData();
        // The rows come out depth first, and a1's child is left out because a1 is folded.
        assertEquals("a a1 a2 a2x b", titles(adapter));
        // Row 3 is a2x, and its view type equals 3, the number passed as its second constructor
        // argument.
        assertEquals(3, adapter.getItemViewType(3));

        // The flags live on the beans, and refreshData rebuilds the flat list from them, so a1x
        // now appears right after a1.
        a1.isExpand = true;
        adapter.refreshData();
        assertEquals("a a1 a1x a2 a2x b", titles(adapter));
    }

    private static String titles(TreeListAdapter adapter) {
        StringBuilder titles = new StringBuilder();
        for (MultiItemItemBean bean : adapter.getData()) {
            // Joins the titles with single spaces and puts none before the first.
            titles.append(titles.length() == 0 ? "" : " ").append(bean.title);
        }
        return titles.toString();
    }
}
