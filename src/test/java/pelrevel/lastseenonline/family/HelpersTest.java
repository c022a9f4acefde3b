/*
 * Checks the util helpers one at a time: DateHelper's conversions and its empty results on bad
 * input, LanguageHelper's code for each locale, ErrorUtils reading a server refusal, UrlHelper
 * reading a reply, and ActivityHelper's progress on screens that have a progress container and
 * screens that lack one.
 */
package pelrevel.lastseenonline.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;
import java.util.Locale;

import retrofit2.Response;

import pelrevel.lastseenonline.family.service.dto.UserDto;
import pelrevel.lastseenonline.family.service.request.AddNumberRequest;
import pelrevel.lastseenonline.family.service.response.ApiResponse;
import pelrevel.lastseenonline.family.util.ActivityHelper;
import pelrevel.lastseenonline.family.util.DateHelper;
import pelrevel.lastseenonline.family.util.ErrorUtils;
import pelrevel.lastseenonline.family.util.LanguageHelper;
import pelrevel.lastseenonline.family.util.UrlHelper;

public class HelpersTest extends AppTest {

    @Test
    public void dateHelperConvertsCountsAndAddsDays() {
        // An unparsable stamp gives an empty string instead of an exception.
        assertEquals("", DateHelper.utcToLocal("yyyy-MM-dd", "HH:mm", "not a date"));
        // A null start also gives an empty string.
        assertEquals("", DateHelper.calculateOnlineTime(null, new Date(), RuntimeEnvironment.getApplication()));
        // 3 930 000 ms is 3930 seconds, which is 65 whole minutes and 30 seconds; minutes are not
        // folded into hours.
        assertEquals("65 min 30 sec", DateHelper.calculateOnlineTime(new Date(0), new Date(3930_000), RuntimeEnvironment.getApplication()));
        // addDay reads yyyy-MM-dd and writes MM-dd-yyyy. One day after the last day of a year
        // rolls into the next year, and adding zero only reorders the fields.
        assertEquals("01-01-2027", DateHelper.addDay("2026-12-31", 1));
        assertEquals("12-31-2026", DateHelper.addDay("2026-12-31", 0));
    }

    @Test
    public void languageCodeFollowsTheDevicesLanguage() {
        // The default locale is process-wide, so it is saved here and restored in finally, even
        // when an assertion fails.
        Locale device = Locale.getDefault();
        try {
            String[] languages = {"tr", "en", "pt", "es", "fr"};
            // Codes are paired with the languages by index; French gets the same code as English.
            int[] codes = {0, 1, 3, 4, 1};
            for (int i = 0; i < languages.length; i++) {
                Locale.setDefault(new Locale(languages[i]));
                // The language is the failure message, so a failure names the locale that got the
                // wrong code.
                assertEquals(languages[i], codes[i], LanguageHelper.GetLanguageCode());
            }
        } finally {
            Locale.setDefault(device);
        }
    }

    @Test
    public void parseErrorReadsTheServersRefusal() throws Exception {
        follow();
        // An empty request has neither a nickname nor a phone number, so the server answers 422
        // and parseError reads the first error message.
        Response<ApiResponse<UserDto>> refused = service().addNumber(deviceId, new AddNumberRequest()).execute();

        assertEquals(422, refused.code());
        assertEquals("Nickname and phone number are required.", new ErrorUtils().parseError(refused).errors.get(0).message);
    }

    @Test
    public void urlHelperReadsTheWholeAnswer() throws Exception {
        // The version reply is read as plain text from the server's address.
        String answer = UrlHelper.getText(AppHost.serverUrl() + "api/version/1.0.0");
        assertTrue(answer, answer.contains("\"update\":\"None\""));
    }

    @Test
    public void progressShowsAndHidesWhereTheScreenHasIt() throws Exception {
        follow();
        Activity form = Robolectric.buildActivity(AddMemberActivity.class).setup().get();
        View progress = form.findViewById(R.id.progress_view_container);
        ActivityHelper.showProgress(form);
        assertEquals(View.VISIBLE, progress.getVisibility());
        ActivityHelper.hideProgress(form);
        assertEquals(View.GONE, progress.getVisibility());

        // A plain Activity has no progress container, and the test passes only if showProgress
        // returns without throwing.
        ActivityHelper.showProgress(Robolectric.buildActivity(Activity.class).setup().get());
    }
}
