/*
 * Shows a date picker capped at today, preset from a "birth" extra. On confirm it returns the date
 * and the age in full years.
 */
package com.bravonia.xwc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageButton;

import com.bravonia.xwc.R;

import java.util.Calendar;

/** Picks a birth date; answers RESULT_OK with "birth" (yyyy-MM-dd) and "age" (e.g. "25周岁"). */
public class SelectAgeActivity extends BaseActivity {

    private DatePicker mDatePicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_age);
        mBackButton = (ImageButton) findViewById(R.id.btn_back);
        mBackButton.setOnClickListener(this);
        mChatButton = (ImageButton) findViewById(R.id.btn_chat);
        mChatButton.setVisibility(View.GONE);
        mTitleButton = (Button) findViewById(R.id.tv_title);
        mTitleButton.setText("选择出生日期");
        findViewById(R.id.btn_confirm).setOnClickListener(this);

        mDatePicker = (DatePicker) findViewById(R.id.dp_birth);
        // The cap at today keeps the computed age from going negative.
        mDatePicker.setMaxDate(System.currentTimeMillis());
        String birth = getIntent().getStringExtra("birth");
        // Only an exact yyyy-MM-dd value presets the picker; anything else leaves the picker's own
        // starting date.
        if (birth != null && birth.matches("\\d{4}-\\d{2}-\\d{2}")) {
            String[] parts = birth.split("-");
            // DatePicker months count from 0, so the text month is lowered by 1.
            mDatePicker.updateDate(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1,
                    Integer.parseInt(parts[2]));
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_confirm) {
            int year = mDatePicker.getYear();
            // getMonth counts from 0, the same as Calendar.MONTH, so the two are compared directly
            // below.
            int month = mDatePicker.getMonth();
            int day = mDatePicker.getDayOfMonth();
            Calendar now = Calendar.getInstance();
            int age = now.get(Calendar.YEAR) - year;
            // The age is lowered by one while this year's birthday has not yet come. For example,
            // with a birth year 25 years back and a birth month later than the current month, the
            // result is 24.
            if (now.get(Calendar.MONTH) < month
                    || (now.get(Calendar.MONTH) == month && now.get(Calendar.DAY_OF_MONTH) < day)) {
                age--;
            }
            Intent data = new Intent();
            // The month is raised back to 1-based, and the fields are zero-padded, for example
            // "1999-03-07".
            data.putExtra("birth", String.format("%04d-%02d-%02d", year, month + 1, day));
            data.putExtra("age", age + "周岁");
            setResult(RESULT_OK, data);
            finish();
        }
    }
}
