/*
 * Process-wide holder, created lazily on the first getInstance, for the current user reply and the
 * push token; AppTest clears User before each test.
 */
package pelrevel.lastseenonline.family.util;

import pelrevel.lastseenonline.family.service.dto.UserDto;

public class Singleton {
    private static Singleton instance;

    public UserDto User;
    public String Pushtoken;

    public static Singleton getInstance() {
        if (instance == null) {
            instance = new Singleton();
        }
        return instance;
    }
}
