/*
 * Serializable holder for one error's message text and its ErrorCode.
 */
package pelrevel.lastseenonline.family.service.response;

import java.io.Serializable;

public class Error implements Serializable {
    public String message;
    public ErrorCode code;
}
