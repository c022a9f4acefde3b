/*
 * Body of newUser that registers a device. AppTest sets only id, the device id that later path
 * calls use, and leaves the other fields null.
 */
package pelrevel.lastseenonline.family.service.request;

import java.io.Serializable;

public class NewMemberRequest implements Serializable {
    public String id;
    public String mobilePhone;
    public String countryName;
    public String phoneModel;
    public String phoneBrand;
    public String version;
    public String pushToken;
    public int language;
}
