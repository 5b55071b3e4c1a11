/*
 * Opens the dialog demo screen and taps its twelve list rows by position, checking the dialog each
 * row shows and the toast or selection that follows. open taps a row and returns the latest shown
 * dialog, cast to whatever type the caller expects. choose clicks an item in an AlertDialog's list
 * and idles the main looper so posted work runs before any assertion. The tests fix the rows: 0
 * date picker, 1 options picker, 2 single choice, 3 multiple choice, 4 loading, 5 to 7 default
 * dialogs with zero to two buttons, 8 to 10 custom dialogs with the same button counts, and 11 a
 * bottom dialog.
 */
package com.peldarix.MVPX;

import static com.peldarix.MVPX.AppStartTest.openEntry;
import static com.peldarix.MVPX.AppStartTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.peldarix.MVPX.demo.DialogActivity;
import com.peldarix.MVPX.widget.dialog.LoadingDialog;
import com.peldarix.MVPX.widget.picker.OptionPickModel;
import com.peldarix.MVPX.widget.picker.OptionsPickerHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class DialogSamplesTest {

    private DialogActivity activity;
    /**
     * Its row positions select which dialog sample opens.
     */
    private RecyclerView list;

    @Before
    public void setUp() {
        activity = openEntry("Dialog弹窗", DialogActivity.class);
        list = activity.findViewById(R.id.recyclerView);
    }

    /**
     * The cast is unchecked, so the variable's type at the call site decides T; a row that shows
     * another dialog class fails there with ClassCastException.
     */
    private <T extends Dialog> T open(int row) {
        tap(list, row);
        return (T) ShadowDialog.getLatestDialog();
    }

    private static void choose(AlertDialog dialog, int position) {
        ListView items = dialog.getListView();
        // The position also serves as the item id, and no item view is passed.
        items.performItemClick(null, position, position);
        // Idles the main looper so work the click posted, such as a dismiss or a toast, has run
        // before the caller asserts.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void timePickerToastsTheChosenDate() {
        // The list must have exactly twelve rows, which the row indexes used in the other tests
        // rely on.
        assertEquals(12, list.getAdapter().getItemCount());
        DatePickerDialog picker = open(0);
        // Accepting the picker unchanged must toast today's date as yyyy-MM-dd in the default
        // locale.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void optionsPickerToastsTheFirstLevel() {
        // Choosing index 1 in the first list must toast 浙江.
        choose((AlertDialog) open(1), 1);
        assertEquals("浙江", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void optionsPickerAsksOnlyTheLevelsGiven() {
        // An array holds the results because the lambda may only capture effectively final locals,
        // and its elements can still be written.
        final OptionPickModel[] picks = new OptionPickModel[3];
        OptionsPickerHelper.SelectListen listen = (options1, options2, options3) -> {
            picks[0] = options1;
            picks[1] = options2;
            picks[2] = options3;
        };
        // Asked for one level, the listener must get the first pick and null for the two levels
        // that were not asked.
        OptionsPickerHelper.show(activity, 1, listen);
        choose((AlertDialog) ShadowDialog.getLatestDialog(), 0);
        assertEquals("广东", picks[0].name);
        assertNull(picks[1]);
        assertNull(picks[2]);

        // With three levels, each choice is followed by a new dialog, so each loop pass reads the
        // latest dialog again; indexes 0, 1, 1 lead to the three names asserted below.
        OptionsPickerHelper.show(activity, 3, listen);
        for (int position : new int[]{0, 1, 1}) {
            choose((AlertDialog) ShadowDialog.getLatestDialog(), position);
        }
        assertEquals("广东 深圳 福田区", picks[0].name + " " + picks[1].name + " " + picks[2].name);
    }

    @Test
    public void radioSelectKeepsTheChoiceMarked() {
        AlertDialog dialog = open(2);
        // Before any choice, no item is checked.
        assertEquals(ListView.INVALID_POSITION, dialog.getListView().getCheckedItemPosition());
        choose(dialog, 2);
        assertEquals("2---单选2", ShadowToast.getTextOfLatestToast());
        // The toast joins index and label with ---, for example 2 and 单选2, and the choice also
        // closes the dialog.
        assertFalse(dialog.isShowing());

        // Reopening the row must pre-check the earlier choice, so the selection is kept between
        // openings.
        assertEquals(2, ((AlertDialog) open(2)).getListView().getCheckedItemPosition());
    }

    @Test
    public void multiSelectJoinsTheChosenIdsInOrder() {
        AlertDialog dialog = open(3);
        // Items are checked as 3 and then 1, yet the toast reads 1,3, so the ids come out in list
        // order rather than click order.
        choose(dialog, 3);
        choose(dialog, 1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1,3", ShadowToast.getTextOfLatestToast());

        ListView again = ((AlertDialog) open(3)).getListView();
        // The reopened dialog must keep items 1 and 3 checked and leave item 0 unchecked.
        assertTrue(again.isItemChecked(1) && again.isItemChecked(3) && !again.isItemChecked(0));
    }

    @Test
    public void loadingShowsOneDialogAtMost() {
        // Two taps on the loading row must still leave only one LoadingDialog showing.
        tap(list, 4);
        tap(list, 4);
        int showing = 0;
        // getShownDialogs also returns dialogs that have since been dismissed, so isShowing
        // narrows the count to those still open.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof LoadingDialog && dialog.isShowing()) {
                showing++;
            }
        }
        assertEquals(1, showing);
    }

    @Test
    public void defaultDialogsHaveNoneOneOrTwoButtons() {
        // Rows 5, 6 and 7 give zero, one and two buttons: the positive button shows from one
        // button on, and the negative only with two.
        for (int buttons = 0; buttons < 3; buttons++) {
            AlertDialog dialog = open(5 + buttons);
            assertEquals("提示内容", text(dialog, android.R.id.message));
            assertEquals(buttons > 0, dialog.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility() == View.VISIBLE);
            assertEquals(buttons > 1, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility() == View.VISIBLE);
        }
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // Masking keeps only the horizontal gravity bits, so the last default dialog's message
        // must be centred horizontally whatever its vertical gravity is.
        assertEquals(Gravity.CENTER_HORIZONTAL, message.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
    }

    @Test
    public void iosDialogsHaveNoneOneOrTwoButtons() {
        // Rows 8 to 10 repeat the same button counts with custom title, content and button views.
        for (int buttons = 0; buttons < 3; buttons++) {
            Dialog dialog = open(8 + buttons);
            assertEquals("提示" + "提示内容", text(dialog, R.id.tv_title) + text(dialog, R.id.tv_content));
            assertEquals(buttons > 0, dialog.findViewById(R.id.tv_positive).getVisibility() == View.VISIBLE);
            assertEquals(buttons > 1, dialog.findViewById(R.id.tv_negative).getVisibility() == View.VISIBLE);
        }
        Dialog twoButtons = ShadowDialog.getLatestDialog();
        // The negative button of the two-button dialog must dismiss it.
        twoButtons.findViewById(R.id.tv_negative).performClick();
        assertFalse(twoButtons.isShowing());
    }

    @Test
    public void bottomDialogIsPinnedToTheBottom() {
        Dialog dialog = open(11);
        // The window gravity must be exactly BOTTOM, with no other bits set.
        assertEquals(Gravity.BOTTOM, dialog.getWindow().getAttributes().gravity);
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertFalse(dialog.isShowing());
    }
}
