/*
 * Shows one month of the Nanakshahi calendar, fetched from a web service, as a grid of days with
 * markers for sangrand, massya, puniya and other events, and lists that month's event days below
 * the grid. fetchData requests a month by id with Retrofit and stores the response in
 * monthDetails. It builds sikhDays from the dates that carry event text, pads dateData with
 * leading nulls for the weekday offset, and then installs new CalendarAdapter and SikhDaysAdapter
 * instances that read both fields. The next and previous buttons follow the month ids in the last
 * response, while onCreate and the Today menu item request id -1.
 */
package com.priletec.sikhi.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.priletec.sikhi.R;
import com.priletec.sikhi.interfaces.JsonApi;
import com.priletec.sikhi.model.DateDetails;
import com.priletec.sikhi.model.MonthDetails;
import com.priletec.sikhi.utility.AdsUtility;
import com.priletec.sikhi.utility.GlobalApp;
import com.priletec.sikhi.utility.Utility;
import com.priletec.sikhi.utility.ThemeHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NanakshahiCalendarActivity extends BaseActivity {

    TextView sangrandText, massyaText, pooranmashiText, otherText;
    TextView day1Text, day2Text, day3Text, day4Text, day5Text, day6Text, day7Text;

    TextView monthText;
    ImageView nextButton, prevButton;

    GridView calendarGrid;
    ListView sikhDaysList;

    /**
     * Indexed by the month number from the response minus one, so month "1" maps to "Jan"; a month
     * outside 1 to 12 would throw ArrayIndexOutOfBoundsException wherever this array is read.
     */
    String[] monthNames = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep" ,"Oct", "Nov", "Dec"};

    /**
     * Holds the month currently shown, and is null until a load returns a body and again after a
     * failed request; the button handlers, the grid click handler and both adapters all read it.
     */
    MonthDetails monthDetails = null;

    // days of the month that have a Sikh event, shown in the list below the calendar
    ArrayList sikhDays = null;

    Toolbar toolbar;

    Typeface gurbaniTypeface, webAkharTypeface;

    /**
     * Blends each channel toward white by the factor and forces full opacity, so a red channel of
     * 100 becomes 239 at factor 0.9 (100*0.1 + 229.5, truncated) and 177 at factor 0.5.
     */
    private int lightenColor(int color, float factor) {
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        return Color.argb(255, (int) (r * (1 - factor) + factor * 255), (int) (g * (1 - factor) + factor * 255), (int) (b * (1 - factor) + factor * 255));
    }

    /**
     * Scales each RGB channel by the factor with rounding and caps the result at 255 while keeping
     * the alpha, so 230 at factor 1.2 gives 276, which is capped to 255.
     */
    private int manipulateColor(int color, float factor) {
        int a = Color.alpha(color);
        int r = Math.round(Color.red(color) * factor);
        int g = Math.round(Color.green(color) * factor);
        int b = Math.round(Color.blue(color) * factor);
        return Color.argb(a, Math.min(r, 255), Math.min(g, 255), Math.min(b, 255));
    }

    /**
     * position indexes the padded dateData list, so it must point at a non-null entry; the grid
     * click handler checks this first. The title joins the day, the short month name and the year.
     */
    void showDayDetails(int position) {
        DateDetails details = monthDetails.getDateData().get(position);
        AlertDialog.Builder alert = new AlertDialog.Builder(NanakshahiCalendarActivity.this);
        alert.setTitle(details.getDay() + " " + monthNames[Integer.parseInt(details.getMonth()) - 1] + " " + details.getYear());
        // Each comma-separated event in the text goes on its own line of the dialog.
        alert.setMessage(details.getDayDetailUni().replace(",", "\n"));
        alert.show();
    }

    /**
     * Builds a new Retrofit instance for every request. The spinner dialog stays up until one of
     * the two callbacks dismisses it.
     */
    void fetchData(int monthId) {

        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage("Loading data..");
        progressDialog.show();

        Retrofit retrofit = new Retrofit.Builder().baseUrl("https://" + GlobalApp.domainName1)
                .addConverterFactory(GsonConverterFactory.create()).build();
        JsonApi jsonApi = retrofit.create(JsonApi.class);
        Call<MonthDetails> call = jsonApi.getNanakshahiCalendar(monthId);

        // Retrofit on Android delivers these callbacks on the main thread, so views and fields are
        // updated here directly.
        call.enqueue(new Callback<MonthDetails>() {
            @Override
            public void onResponse(Call<MonthDetails> call, Response<MonthDetails> response) {

                // Dismissing first clears the spinner on every path below, including the early
                // return.
                progressDialog.dismiss();

                // On a non-2xx status the method returns before assigning, so the previously shown
                // month and its adapters stay in place.
                if(!response.isSuccessful()) {
                    Toast.makeText(NanakshahiCalendarActivity.this, "Code: " + response.code(), Toast.LENGTH_LONG).show();
                    return;
                }

                // A null body sets monthDetails to null without touching the views, which turns
                // the next and previous buttons into no-ops.
                monthDetails = response.body();

                if (monthDetails != null) {

                    // A new list is built on each load, so events from the previous month never
                    // carry over.
                    sikhDays = new ArrayList();

                    // Joins the month name with a fixed heading and the year, to be drawn in the
                    // webAkhar typeface set in onCreate.
                    monthText.setText(monthDetails.getDesiMonthAnmol() + " - nwnkSwhI sMmq : " + monthDetails.getYear());

                    // Event days are collected before the padding nulls are inserted, because
                    // calling getDayDetailAnmol on a null entry would throw.
                    for(int i = 0; i < monthDetails.getDateData().size(); i++) {
                        if(!monthDetails.getDateData().get(i).getDayDetailAnmol().isEmpty()) {
                            sikhDays.add(monthDetails.getDateData().get(i));
                        }
                    }

                    // pad the start of the grid so the first day falls on its weekday
                    for(int i = 0; i < Integer.parseInt(monthDetails.getStartDay()); i++) {
                        // With startDay "3", three nulls are inserted and day 1 lands at index 3.
                        // Grid positions therefore match indexes in the padded list, which the
                        // click handler and showDayDetails rely on.
                        monthDetails.getDateData().add(0, null);
                    }

                    // New adapters are created on each load; they read the shared fields directly
                    // rather than holding copies.
                    CalendarAdapter adapter1 = new CalendarAdapter();
                    calendarGrid.setAdapter(adapter1);

                    SikhDaysAdapter adapter2 = new SikhDaysAdapter();
                    sikhDaysList.setAdapter(adapter2);

                }
            }

            @Override
            public void onFailure(Call<MonthDetails> call, Throwable t) {
                progressDialog.dismiss();

                // Clearing the adapters and both fields empties the screen and makes the next and
                // previous buttons return early until a later load succeeds.
                calendarGrid.setAdapter(null);
                sikhDaysList.setAdapter(null);
                monthDetails = null;
                sikhDays = null;

                Toast.makeText(NanakshahiCalendarActivity.this, "Something went wrong, try later", Toast.LENGTH_SHORT).show();
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Back does not call super.onBackPressed(); it hands control entirely to
        // AdsUtility.showInterstitialAd.
        AdsUtility.showInterstitialAd(NanakshahiCalendarActivity.this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nanakshahi_calendar);

        gurbaniTypeface = Typeface.createFromAsset(getAssets(), "GurbaniAkhar.ttf");
        webAkharTypeface = Typeface.createFromAsset(getAssets(), "WebAkharThick.ttf");
        sangrandText = findViewById(R.id.sangrand);
        massyaText = findViewById(R.id.massya);
        pooranmashiText = findViewById(R.id.pooranmashi);
        otherText = findViewById(R.id.other);

        sangrandText.setTypeface(gurbaniTypeface, Typeface.BOLD);
        massyaText.setTypeface(gurbaniTypeface, Typeface.BOLD);
        pooranmashiText.setTypeface(gurbaniTypeface, Typeface.BOLD);
        otherText.setTypeface(gurbaniTypeface, Typeface.BOLD);

        nextButton = findViewById(R.id.next);
        prevButton = findViewById(R.id.prev);

        nextButton.setOnClickListener(v -> {

            if(monthDetails == null) {
                return;
            }

            // The response marks that no later month exists with a negative id, so the handler
            // only shows a toast and sends no request.
            if(Integer.parseInt(monthDetails.getNextMonthId()) < 0) {
                Toast.makeText(NanakshahiCalendarActivity.this, "Already at last page.", Toast.LENGTH_SHORT).show();
                return;
            }

            fetchData(Integer.parseInt(monthDetails.getNextMonthId()));
        });

        prevButton.setOnClickListener(v -> {
            if(monthDetails == null) {
                return;
            }

            // A negative previous id is handled the same way for the earliest month.
            if(Integer.parseInt(monthDetails.getPreviousMonthId()) < 0) {
                Toast.makeText(NanakshahiCalendarActivity.this, "Already at first page.", Toast.LENGTH_SHORT).show();
                return;
            }

            fetchData(Integer.parseInt(monthDetails.getPreviousMonthId()));
        });

        monthText = findViewById(R.id.tvMonth);

        day1Text = findViewById(R.id.tvDay1);
        day2Text = findViewById(R.id.tvDay2);
        day3Text = findViewById(R.id.tvDay3);
        day4Text = findViewById(R.id.tvDay4);
        day5Text = findViewById(R.id.tvDay5);
        day6Text = findViewById(R.id.tvDay6);
        day7Text = findViewById(R.id.tvDay7);

        monthText.setTypeface(webAkharTypeface);

        day1Text.setTypeface(gurbaniTypeface, Typeface.BOLD);
        day2Text.setTypeface(gurbaniTypeface, Typeface.BOLD);
        day3Text.setTypeface(gurbaniTypeface, Typeface.BOLD);
        day4Text.setTypeface(gurbaniTypeface, Typeface.BOLD);
        day5Text.setTypeface(gurbaniTypeface, Typeface.BOLD);
        day6Text.setTypeface(gurbaniTypeface, Typeface.BOLD);
        day7Text.setTypeface(gurbaniTypeface, Typeface.BOLD);

        // The request is only enqueued here. Its callback is posted to the main thread after
        // onCreate returns, so calendarGrid and sikhDaysList are assigned by the time it runs.
        fetchData(-1);

        calendarGrid = findViewById(R.id.gv1);
        sikhDaysList = findViewById(R.id.list_sikh_days);



        calendarGrid.setOnItemClickListener((parent, view, position, id) -> {
            // Padding cells are null and are skipped, and dates without event text open no dialog.
            if(monthDetails.getDateData().get(position) != null) {
                if(!monthDetails.getDateData().get(position).getDayDetailAnmol().isEmpty()) {
                    showDayDetails(position);
                }
            }
        });

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        Utility.createCustomActionBarTitle(this,"Nanakshahi Calendar (SGPC)", false, false );

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        AdsUtility.showBannerAd(NanakshahiCalendarActivity.this);

        if(AdsUtility.isCorrectTimeToShowInterstitial(NanakshahiCalendarActivity.this)) {
            AdsUtility.loadInterstitialAd(NanakshahiCalendarActivity.this);
        }

        // --- Apply Theme ---
        ThemeHelper.applyThemeToView(this, toolbar);

        // Apply to Month Header
        int headerId = getResources().getIdentifier("llMonthHeader", "id", getPackageName());
        // getIdentifier returns 0 when no view id with that name exists in the package.
        if (headerId != 0) {
            View monthHeader = findViewById(headerId);
            if (monthHeader != null) {
                // Preserve Padding
                int pL = monthHeader.getPaddingLeft();
                int pT = monthHeader.getPaddingTop();
                int pR = monthHeader.getPaddingRight();
                int pB = monthHeader.getPaddingBottom();
                
                ThemeHelper.applyThemeToView(this, monthHeader);
                
                monthHeader.setPadding(pL, pT, pR, pB);
            }
        } else {
            Log.e("NanakshahiCalendar", "llMonthHeader ID not found via getIdentifier");
        }

        // Colours the status bar with the theme's colorPrimaryDark, matching the toolbar themed
        // above.
        getWindow().setStatusBarColor(ThemeHelper.getThemeColor(this, R.attr.colorPrimaryDark));
    }

    /**
     * Draws one cell per entry of the padded dateData, so the count includes the leading null
     * cells.
     */
    class CalendarAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return monthDetails.getDateData().size();
        }

        @Override
        public Object getItem(int position) {
            return monthDetails.getDateData().get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // Taken on each call, so the highlight follows the device's current date.
            Calendar calendar = Calendar.getInstance();

            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            convertView = layoutInflater.inflate(R.layout.single_item_calendar, parent, false);

            TextView dayTV = convertView.findViewById(R.id.tvNanakshahiDate);
            TextView dateTV = convertView.findViewById(R.id.tvEngDate);

            LinearLayout dayLayout = convertView.findViewById(R.id.ll11);

            DateDetails details = monthDetails.getDateData().get(position);

            int primaryColor = ThemeHelper.getThemeColor(parent.getContext(), R.attr.colorPrimary);
            // Both backgrounds are derived from colorPrimary on each call: 0.9 gives an almost
            // white tint for ordinary days and 0.5 a stronger tint for today.
            int lightBg = lightenColor(primaryColor, 0.9f); // Very light for other days
            int highlightBg = lightenColor(primaryColor, 0.5f); // Lighter/Tint for today

            // Null entries are the weekday padding; they get empty text and no markers or ripple.
            if(details != null) {

                // Each marker view is shown only when its condition holds, and several can appear
                // on the same day.
                if(!details.getDayDetailAnmol().isEmpty()) {

                    convertView.findViewById(R.id.other_sikh_event).setVisibility(View.VISIBLE);
                }

                // The sangrand marker depends solely on the desi day being "1".
                if(details.getDesiDay().equals("1")) {

                    convertView.findViewById(R.id.sangrand).setVisibility(View.VISIBLE);
                }

                if(details.getIsMassya().equals("1"))
                    convertView.findViewById(R.id.masya).setVisibility(View.VISIBLE);

                if(details.getIsPuniya().equals("1"))
                    convertView.findViewById(R.id.puniya).setVisibility(View.VISIBLE);

                dayTV.setTypeface(webAkharTypeface);
                dayTV.setText(details.getDesiDay());
                dateTV.setText(details.getDay() + " " + monthNames[Integer.parseInt(details.getMonth()) - 1]);

                // Calendar.MONTH is zero-based, so one is subtracted from the response month; all
                // three of day, month and year must match for the highlight.
                if(Integer.parseInt(details.getDay()) == calendar.get(Calendar.DAY_OF_MONTH) &&
                        Integer.parseInt(details.getMonth()) - 1 == calendar.get(Calendar.MONTH) &&
                            Integer.parseInt(details.getYear()) == calendar.get(Calendar.YEAR)) {
                    dayLayout.setBackgroundColor(highlightBg);
                } else {
                    dayLayout.setBackgroundColor(lightBg);
                }

                // --- Ripple Effect ---
                int rippleColor = primaryColor & 0x00FFFFFF | 0x80000000; // 50% opacity
                android.graphics.drawable.ShapeDrawable mask = new android.graphics.drawable.ShapeDrawable(new android.graphics.drawable.shapes.RectShape());
                
                // rippleColor keeps the primary RGB and sets the alpha to 0x80 (128 of 255); &
                // binds before |. The rectangular mask keeps the ripple inside the cell, and
                // setting it as the foreground draws it over the background colour.
                android.graphics.drawable.RippleDrawable ripple = new android.graphics.drawable.RippleDrawable(
                        android.content.res.ColorStateList.valueOf(rippleColor),
                        null, // Content
                        mask  // Mask
                );
                dayLayout.setForeground(ripple);
            } else {
                dayTV.setText("");
                dateTV.setText(" \n ");
            }

            return convertView;
        }
    }

    /**
     * Lists only the dates collected in sikhDays, so it never sees the padding nulls.
     */
    class SikhDaysAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            return sikhDays.size();
        }

        @Override
        public Object getItem(int position) {
            return sikhDays.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            // sikhDays is a raw ArrayList, so each entry has to be cast back to DateDetails.
            DateDetails details = (DateDetails) sikhDays.get(position);

            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            convertView = layoutInflater.inflate(R.layout.single_item_sikhdays_holidays, parent, false);

            TextView dayTV = convertView.findViewById(R.id.tvDayNanakshahi);
            dayTV.setTypeface(webAkharTypeface);
            
            // Theme Day Number Circle
            android.graphics.drawable.Drawable bg = dayTV.getBackground();
            // The layout's background for the day number is wrapped with DrawableCompat and tinted
            // with colorPrimary; if there is no background, this step is skipped.
            if (bg != null) {
                android.graphics.drawable.Drawable wrapped = androidx.core.graphics.drawable.DrawableCompat.wrap(bg);
                androidx.core.graphics.drawable.DrawableCompat.setTint(wrapped, ThemeHelper.getThemeColor(parent.getContext(), R.attr.colorPrimary));
                dayTV.setBackground(wrapped);
            }

            TextView eventDetailTV = convertView.findViewById(R.id.tvDayDesc);
            eventDetailTV.setTypeface(webAkharTypeface);

            TextView dateTV = convertView.findViewById(R.id.tvDateEng);

            // Each comma-separated event is shown on its own line.
            eventDetailTV.setText(details.getDayDetailAnmol().replace(",", "\n"));
            dayTV.setText(details.getDesiDay());
            // Formats the date as the month name, then the day and a comma, then the year; for
            // example month "3" and day "14" give "Mar 14, " followed by the year.
            dateTV.setText(monthNames[Integer.parseInt(details.getMonth()) - 1] + " " + details.getDay() + ", " + details.getYear());

            return convertView;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_nanakshahi_calendar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up navigation is routed through AdsUtility.showInterstitialAd, the same way as the back
        // button.
        if(item.getItemId() == android.R.id.home) {
            AdsUtility.showInterstitialAd(NanakshahiCalendarActivity.this);
        } else if(item.getItemId() == R.id.today) {
            // Requests id -1 again, the same request onCreate makes on start.
            fetchData(-1);
        }

        // Every item, whether handled here or not, still falls through to the superclass.
        return super.onOptionsItemSelected(item);
    }
}
