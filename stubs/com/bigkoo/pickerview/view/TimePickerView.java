/*
 * One NumberPicker is built for each field flagged in type, in year, month, day, hour, minute and
 * second order. A change on one wheel makes refresh re-bound every later wheel from the fields
 * picked so far, narrowing to start or end only while all earlier picks equal that bound's. Unlike
 * the library, which draws its own wheel views, these are platform NumberPickers.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Stand-in for Android-PickerView's TimePickerView (not served by any registry): one wheel per
 * shown field (year, month, day, hour, minute, second), each value followed by its label, kept
 * within the range the builder set. Confirm passes the picked date to the listener; fields that
 * are not shown are 0 (day 1).
 */
public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final String[] labels;
    private final Calendar start;
    private final Calendar end;
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];

    public TimePickerView(Context context, Options options, OnTimeSelectListener listener, boolean[] type,
            String[] labels, Calendar date, Calendar start, Calendar end) {
        super(context, options);
        this.listener = listener;
        this.type = type;
        this.labels = labels;
        this.start = start;
        this.end = end;
        for (int i = 0; i < FIELDS.length; i++) {
            if (type[i]) {
                wheels[i] = addWheel();
                wheels[i].setWrapSelectorWheel(options.cyclic);
                final int field = i;
                wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> refresh(field + 1));
            }
        }
        Calendar initial = date != null ? date : Calendar.getInstance();
        for (int i = 0; i < FIELDS.length; i++) {
            if (wheels[i] != null) {
                refresh(i);
                int value = initial.get(FIELDS[i]);
                wheels[i].setValue(Math.max(wheels[i].getMinValue(), Math.min(wheels[i].getMaxValue(), value)));
            }
        }
        refresh(0);
    }

    /**
     * Sets the bounds of the wheels from index first on, as the picks before them allow.
     */
    private void refresh(int first) {
        for (int i = first; i < FIELDS.length; i++) {
            NumberPicker wheel = wheels[i];
            if (wheel == null) {
                continue;
            }
            Calendar picked = picked();
            Calendar limit = (Calendar) picked.clone();
            int min = limit.getActualMinimum(FIELDS[i]);
            int max = limit.getActualMaximum(FIELDS[i]);
            if (FIELDS[i] == Calendar.YEAR) {
                min = start != null ? start.get(Calendar.YEAR) : 1900;
                max = end != null ? end.get(Calendar.YEAR) : 2100;
            }
            if (start != null && samePrefix(picked, start, i)) {
                min = Math.max(min, start.get(FIELDS[i]));
            }
            if (end != null && samePrefix(picked, end, i)) {
                max = Math.min(max, end.get(FIELDS[i]));
            }
            int value = Math.max(min, Math.min(max, wheel.getValue()));
            wheel.setDisplayedValues(null);
            wheel.setMinValue(min);
            wheel.setMaxValue(Math.max(min, max));
            String[] texts = new String[Math.max(min, max) - min + 1];
            for (int v = 0; v < texts.length; v++) {
                int shown = FIELDS[i] == Calendar.MONTH ? min + v + 1 : min + v;
                texts[v] = shown + (labels != null && labels[i] != null ? labels[i] : "");
            }
            wheel.setDisplayedValues(texts);
            wheel.setValue(value);
        }
    }

    /** Whether the picked fields before index match the bound's. */
    private boolean samePrefix(Calendar picked, Calendar bound, int index) {
        for (int i = 0; i < index; i++) {
            if (picked.get(FIELDS[i]) != bound.get(FIELDS[i])) {
                return false;
            }
        }
        return true;
    }

    private Calendar picked() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < FIELDS.length; i++) {
            if (wheels[i] != null && wheels[i].getMaxValue() >= wheels[i].getMinValue()) {
                int value = wheels[i].getValue();
                if (FIELDS[i] == Calendar.DAY_OF_MONTH) {
                    value = Math.min(value, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
                }
                calendar.set(FIELDS[i], value);
            }
        }
        return calendar;
    }

    @Override
    void onSubmit(View v) {
        if (listener != null) {
            listener.onTimeSelect(picked().getTime(), v);
        }
    }
}
