/*
 * Serializable pair of string fields, type and key, carried inside an Error.
 */
package pelrevel.lastseenonline.family.service.response;

import java.io.Serializable;

public class ErrorCode implements Serializable {
    public String type;
    public String key;
}
