/*
 * Static date helpers. They convert a UTC timestamp string to the device's time zone, format an
 * online duration as localized text, and shift a year-month-day date by whole days.
 */
package pelrevel.lastseenonline.family.util;

import android.content.Context;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import pelrevel.lastseenonline.family.R;

public class DateHelper {
    public static String utcToLocal(String dateFormatInPut, String dateFormatOutPut, String datesToConvert) {

        String dateToReturn = datesToConvert;

        SimpleDateFormat sdf = new SimpleDateFormat(dateFormatInPut);
        // The input is read as UTC. The output formatter keeps the device's default time zone, and
        // that difference is what converts the time.
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

        Date utcDate = null;
        try {
            utcDate = sdf.parse(datesToConvert);
            SimpleDateFormat sdfOutPutToSend = new SimpleDateFormat(dateFormatOutPut);
            dateToReturn = sdfOutPutToSend.format(utcDate);


        } catch (ParseException e) {
            e.printStackTrace();
            // If parsing fails, the result is an empty string rather than the original text.
            dateToReturn = "";
        }

        return dateToReturn;
    }

    public static String calculateOnlineTime(Date start, Date end, Context context) {
        String strDuration = "";
        if (start != null && end != null) {
            long diff = end.getTime() - start.getTime();

            // For example, a diff of 125000 ms gives 125 seconds, of which 5 remain after whole
            // minutes, and 2 minutes. That selects the minutes-and-seconds string with 2 and 5.
            long diffSeconds = (diff / 1000) % 60;
            // Minutes are not reduced modulo 60, so a duration of one hour or more is shown as a
            // minute count such as 75.
            long diffMinutes = diff / (60 * 1000);

            if (diffMinutes > 0) {
                strDuration = String.format(context.getResources().getString(R.string.activity_history_online_time_min_sec), diffMinutes, diffSeconds);
            }
            else
            {
                strDuration = String.format(context.getResources().getString(R.string.activity_history_online_time_sec), diffSeconds);
            }
        }
        return strDuration;
    }

    public static String addDay(String dt, int nbDay){

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Calendar c = Calendar.getInstance();
        try {
            // If dt fails to parse, the calendar keeps the current date and time, so the result is
            // today shifted by nbDay.
            c.setTime(format.parse(dt));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        c.add(Calendar.DAY_OF_YEAR, nbDay);
        // Calendar.add carries over month and year bounds, so adding 1 to a month's last day gives
        // the next month's first day. The output is reordered to month-day-year.
        return new SimpleDateFormat ("MM-dd-yyyy").format(new Date(c.getTimeInMillis()));
    }
}
