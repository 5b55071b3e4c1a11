/*
 * Wraps DatePickerDialog so a chosen date reaches the listener in three forms together with the
 * picker view.
 */
package com.peldarix.MVPX.widget.picker;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 时间选择器
 */
public class TimePickerHelper {

    public interface OnTimePickerSelectListener {
        void onTimeSelect(String timeString, String timeFormatString, Date date, View v);
    }

    /**
     * 从今天开始选择日期；确定后回调毫秒数、yyyy-MM-dd和Date
     */
    public static void showTime(Activity activity, final OnTimePickerSelectListener listener) {
        Calendar today = Calendar.getInstance();
        new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // A fresh Calendar keeps the current time of day, so the millisecond value
                // includes the hour, minute and second at the moment of selection, not midnight.
                Calendar calendar = Calendar.getInstance();
                // month is 0-based in both DatePicker and Calendar, so it passes unchanged; the MM
                // pattern prints it 1-based, so 0 becomes 01.
                calendar.set(year, month, dayOfMonth);
                Date date = calendar.getTime();
                String format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
                listener.onTimeSelect(String.valueOf(date.getTime()), format, date, view);
            }
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
    }
}
