/*
 * Body of addNumber; the server refuses a request without a nickname and phone number.
 */
package pelrevel.lastseenonline.family.service.request;

import java.io.Serializable;

public class AddNumberRequest implements Serializable {
    public String dialCode;
    public String phoneNumber;
    public String nickname;
}
