/*
 * Serializable holder for a single string field named update.
 */
package pelrevel.lastseenonline.family.service.response;

import java.io.Serializable;

public class VersionResponse implements Serializable {
    public String update;
}
