/*
 * Shows the current time and date in Gurmukhi on this provider's home-screen widgets and keeps
 * them advancing each minute. onUpdate caches the widget manager and all widget ids in static
 * fields, then calls updateWidget for each id. updateWidget formats the calendar fields, pushes
 * them through RemoteViews and arms a one-shot alarm for the next minute boundary. That alarm
 * broadcasts a custom action back to onReceive, which rebuilds the cache if it is empty and calls
 * updateWidget again, re-arming the alarm.
 */
package com.priletec.sikhi.widget;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.priletec.sikhi.R;

import java.util.Calendar;
import java.util.Objects;

/**
 * Implementation of App Widget functionality.
 */
public class DateTimeWidget extends AppWidgetProvider {
    /**
     * Shared between onUpdate and onReceive; null in a fresh process until one of them fills it.
     */
    private static int[] appWidgetIds;
    private static AppWidgetManager appWidgetManager;

    static String[] punjabiMonths = {"ਜਨਵਰੀ", "ਫਰਵਰੀ",
            "ਮਾਰਚ", "ਅਪ੍ਰੈਲ", "ਮਈ", "ਜੂਨ",
            "ਜੁਲਾਈ", "ਅਗਸਤ", "ਸਤੰਬਰ",
            "ਅਕਤੂਬਰ", "ਨਵੰਬਰ", "ਦਸੰਬਰ"};

    /**
     * Indexed directly by calendar values 0–59, giving two-character, zero-padded text.
     */
    static String[] gurmukhiNumerals = {"੦੦", "੦੧", "੦੨", "੦੩", "੦੪", "੦੫", "੦੬", "੦੭", "੦੮", "੦੯",
            "੧੦", "੧੧", "੧੨", "੧੩", "੧੪", "੧੫", "੧੬", "੧੭", "੧੮", "੧੯",
            "੨੦", "੨੧", "੨੨", "੨੩", "੨੪", "੨੫", "੨੬", "੨੭", "੨੮", "੨੯",
            "੩੦", "੩੧", "੩੨", "੩੩", "੩੪", "੩੫", "੩੬", "੩੭", "੩੮", "੩੯",
            "੪੦", "੪੧", "੪੨", "੪੩", "੪੪", "੪੫", "੪੬", "੪੭", "੪੮", "੪੯",
            "੫੦", "੫੧", "੫੨", "੫੩", "੫੪", "੫੫", "੫੬", "੫੭", "੫੮", "੫੯"};


    static void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        String timeOfDay, time, date;
        Calendar calendar = Calendar.getInstance();
        // Hour 0 fails every range test and, like hours 20–23, takes the last branch; for example,
        // 13 takes the second branch.
        if (calendar.get(Calendar.HOUR_OF_DAY) >= 1 && calendar.get(Calendar.HOUR_OF_DAY) < 12)
            timeOfDay = "ਸਵੇਰ";
        else if (calendar.get(Calendar.HOUR_OF_DAY) >= 12 && calendar.get(Calendar.HOUR_OF_DAY) < 16)
            timeOfDay = "ਦੁਪਿਹਰ";
        else if (calendar.get(Calendar.HOUR_OF_DAY) >= 16 && calendar.get(Calendar.HOUR_OF_DAY) < 20)
            timeOfDay = "ਸੰਧਿਆ";
        else timeOfDay = "ਰਾਤ";

        // HOUR_OF_DAY is 0–23 and MINUTE 0–59, so both index inside the table; 9:05 uses entries 9
        // and 5.
        String hour = gurmukhiNumerals[calendar.get(Calendar.HOUR_OF_DAY)];
        String minute = gurmukhiNumerals[calendar.get(Calendar.MINUTE)];

        String day = gurmukhiNumerals[calendar.get(Calendar.DAY_OF_MONTH)];
        // The loop fills y from the right, so 2024 gives {2, 0, 2, 4}; any digits beyond four are
        // dropped.
        int temp = calendar.get(Calendar.YEAR);
        int[] y = new int[4];
        for (int i = 3; i >= 0; i--) {
            y[i] = temp % 10;
            temp /= 10;
        }
        // Each year digit is the second Gurmukhi digit of the matching "0d" entry
        String year = "" + gurmukhiNumerals[y[0]].charAt(1) + gurmukhiNumerals[y[1]].charAt(1) +
                gurmukhiNumerals[y[2]].charAt(1) + gurmukhiNumerals[y[3]].charAt(1);
        time = " - " + hour + ":" + minute;
        // Calendar.MONTH is zero-based, matching the array order from index 0.
        date = day + " " + punjabiMonths[calendar.get(Calendar.MONTH)] + " " + year;
        // Final text is the period word, then " - ", then hour:minute.
        time = timeOfDay + time;


        // Construct the RemoteViews object
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.date_time_widget);
        views.setTextViewText(R.id.appwidget_text, time);
        views.setTextViewText(R.id.tvDate, date);


        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetId, views);

        // The same target, action, request code and flags on every call yield a matching
        // PendingIntent, so each set replaces the pending alarm instead of adding one.
        Intent intent = new Intent(context.getApplicationContext(), DateTimeWidget.class);
        intent.setAction("MY_CUSTOM_UPDATE_FOR_WIDGET");
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // One-shot alarm at the start of the next minute; each update re-arms it, which keeps the clock advancing.
        alarmManager.set(AlarmManager.RTC_WAKEUP, (System.currentTimeMillis() / (60 * 1000) + 1) * (60 * 1000), pendingIntent);
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        // The base class dispatches the standard update broadcast to onUpdate.
        super.onReceive(context, intent);
        if (Objects.equals(intent.getAction(), "MY_CUSTOM_UPDATE_FOR_WIDGET")) {
            // Static state is lost when the process is restarted before the alarm fires
            if (appWidgetManager == null || appWidgetIds == null) {
                appWidgetManager = AppWidgetManager.getInstance(context);
                appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, DateTimeWidget.class));
            }
            // Refreshes every placed widget; does nothing when none is placed.
            for (int appWidgetId : appWidgetIds) {
                updateWidget(context, appWidgetManager, appWidgetId);
            }
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // Caches the ids of every widget of this provider, not only the ids passed in.
        DateTimeWidget.appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, DateTimeWidget.class));
        DateTimeWidget.appWidgetManager = appWidgetManager;
        // There may be multiple widgets active, so update all of them
        for (int appWidgetId : appWidgetIds) {
            updateWidget(context, appWidgetManager, appWidgetId);
        }
        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }


}
