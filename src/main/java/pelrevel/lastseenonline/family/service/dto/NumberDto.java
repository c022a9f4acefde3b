/*
 * One followed number as the server sends it: id drives the delete and notification calls, and the
 * two flags set the row's status text and bell icon.
 */
package pelrevel.lastseenonline.family.service.dto;

import java.io.Serializable;

public class NumberDto implements Serializable {
    public int id;
    public String phoneNumber;
    public String nickname;
    public boolean online;
    public boolean notification;
}
