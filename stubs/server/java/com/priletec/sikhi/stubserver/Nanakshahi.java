/*
 * Part of the stand-in server (test code): the Nanakshahi calendar that the app's own server
 * serves at nanakshahi_calendar.php and that the Gurbani server prints on each hukamnama. Months
 * start on fixed Gregorian dates (data/calendar.json); new and full moons come from the mean
 * synodic month.
 */
package com.priletec.sikhi.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.ZoneOffset;

final class Nanakshahi {
    private static final double SYNODIC = 29.530588853;
    private static final double NEW_MOON = LocalDate.of(2000, 1, 6).atTime(18, 14).toEpochSecond(ZoneOffset.UTC) / 86400.0;
    private static final double IST = 5.5 / 24;

    private final JsonArray months;
    private final JsonArray events;
    private final int firstYear;
    private final int lastYear;

    Nanakshahi(JsonObject data) {
        months = data.getAsJsonArray("months");
        events = data.getAsJsonArray("events");
        firstYear = data.get("firstYear").getAsInt();
        lastYear = data.get("lastYear").getAsInt();
    }

    /** First Gregorian day of month index m (0 = Chet) of Nanakshahi year y. */
    LocalDate start(int y, int m) {
        if (m == 12) return start(y + 1, 0);
        JsonArray mo = months.get(m).getAsJsonArray();
        int month = mo.get(3).getAsInt();
        return LocalDate.of(y + (month < 3 ? 1469 : 1468), month, mo.get(4).getAsInt());
    }

    /** {year, month index, day} of a Gregorian date. */
    int[] of(LocalDate date) {
        int y = date.getYear() - 1468;
        if (date.isBefore(start(y, 0))) y--;
        int m = 11;
        while (date.isBefore(start(y, m))) m--;
        return new int[] {y, m, (int) (date.toEpochDay() - start(y, m).toEpochDay()) + 1};
    }

    String monthName(int m, int field) {
        return months.get(m).getAsJsonArray().get(field).getAsString();
    }

    /** The month for an id (1 = Chet of firstYear), -1 = the month of today; null when out of range. */
    JsonObject month(int id) {
        if (id == -1) {
            int[] today = of(LocalDate.now());
            id = (today[0] - firstYear) * 12 + today[1] + 1;
        }
        int last = (lastYear - firstYear + 1) * 12;
        if (id < 1 || id > last) return null;
        int y = firstYear + (id - 1) / 12, m = (id - 1) % 12;
        LocalDate first = start(y, m), end = start(y, m + 1);
        JsonArray days = new JsonArray();
        for (LocalDate d = first; d.isBefore(end); d = d.plusDays(1)) {
            int desiDay = (int) (d.toEpochDay() - first.toEpochDay()) + 1;
            String[] detail = {"", "", ""};
            for (int i = 0; i < events.size(); i++) {
                JsonArray e = events.get(i).getAsJsonArray();
                if (e.get(0).getAsInt() == m && e.get(1).getAsInt() == desiDay) {
                    for (int f = 0; f < 3; f++) detail[f] += (detail[f].isEmpty() ? "" : ",") + e.get(2 + f).getAsString();
                }
            }
            days.add(StubServer.obj("day", "" + d.getDayOfMonth(), "month", "" + d.getMonthValue(), "year", "" + d.getYear(),
                    "desi_day", "" + desiDay, "day_detail_anmol", detail[0],
                    "day_detail_uni", detail[1], "day_detail_eng", detail[2],
                    "is_massya", moon(d, 0) ? "1" : "0", "is_puniya", moon(d, SYNODIC / 2) ? "1" : "0"));
        }
        return StubServer.obj("id", "" + id, "desi_month_anmol", monthName(m, 0), "desi_month_uni", monthName(m, 1),
                "year", "" + y, "start_day", "" + first.getDayOfWeek().getValue() % 7,
                "previous_month_id", "" + (id == 1 ? -1 : id - 1), "next_month_id", "" + (id == last ? -1 : id + 1),
                "date_data", days);
    }

    /** Whether the moon reaches the phase `offset` days after new moon during that day in India. */
    private static boolean moon(LocalDate d, double offset) {
        double t0 = d.toEpochDay() - IST - NEW_MOON - offset;
        return Math.floor(t0 / SYNODIC) != Math.floor((t0 + 1) / SYNODIC);
    }
}
