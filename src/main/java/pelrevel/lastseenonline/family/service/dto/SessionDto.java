/*
 * One online session, with its start and end as UTC stamps that bindSession parses.
 */
package pelrevel.lastseenonline.family.service.dto;

import java.io.Serializable;

public class SessionDto implements Serializable {
    public String startDate;
    public String endDate;
}
