// Stand-in for MaterialDateTimePicker 3.x's com.wdullaer.materialdatetimepicker.date.DatePickerDialog: the system
// date picker in an android.app.DialogFragment, calling back with (view, year, monthOfYear, dayOfMonth).
package com.wdullaer.materialdatetimepicker.date;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

public class DatePickerDialog extends DialogFragment {
    public enum Version { VERSION_1, VERSION_2 }

    public interface OnDateSetListener {
        void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth);
    }

    private OnDateSetListener listener;
    private int year, month, day;
    private String title;

    public static DatePickerDialog newInstance(OnDateSetListener listener, int year, int monthOfYear, int dayOfMonth) {
        DatePickerDialog d = new DatePickerDialog();
        d.listener = listener;
        d.year = year;
        d.month = monthOfYear;
        d.day = dayOfMonth;
        return d;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        android.app.DatePickerDialog d = new android.app.DatePickerDialog(getActivity(),
                (v, y, m, dd) -> listener.onDateSet(this, y, m, dd), year, month, day);
        d.setTitle(title);
        return d;
    }

    /**
     * Ignored by this stub: the dialog keeps the platform picker's own theme and behaviour
     * whatever is passed to these setters.
     */
    public void setThemeDark(boolean dark) { }
    public void vibrate(boolean vibrate) { }
    public void dismissOnPause(boolean dismiss) { }
    public void showYearPickerFirst(boolean first) { }
    public void setVersion(Version version) { }
    public void setAccentColor(int color) { }
    public void setTitle(String title) { this.title = title; }
}
