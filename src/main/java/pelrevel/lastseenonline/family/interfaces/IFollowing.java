/*
 * Callbacks from the followed-numbers list to its host: a row tap passes the number and nickname,
 * and a finished delete passes the context to refresh from.
 */
package pelrevel.lastseenonline.family.interfaces;

import android.content.Context;

public interface IFollowing {
    void clickNumber(String phoneNumber, String name);

    void deleteNumber(Context context);
}
