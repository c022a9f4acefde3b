/*
 * Downloads the full body of a URL as one string by reading it line by line. It is a blocking call
 * that throws any network or URL error to the caller.
 */
package pelrevel.lastseenonline.family.util;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

public class UrlHelper {

    public static String getText(String url) throws Exception {
        URL website = new URL(url);
        URLConnection connection = website.openConnection();
        // InputStreamReader without a charset decodes the stream with the platform default
        // charset.
        BufferedReader in = new BufferedReader(
                new InputStreamReader(
                        connection.getInputStream()));

        StringBuilder response = new StringBuilder();
        String inputLine;

        try {
            // readLine strips line terminators, so the lines are joined with no separators between
            // them.
            while ((inputLine = in.readLine()) != null)
                response.append(inputLine);
        } finally {
            // The finally block closes the reader even if reading throws midway.
            in.close();
        }

        return response.toString();
    }
}
