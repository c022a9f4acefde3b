/*
 * Serializable list of Error entries; HomeFragment parses a 422 error body into it.
 */
package pelrevel.lastseenonline.family.service.response;

import java.io.Serializable;
import java.util.List;

public class ErrorResponse implements Serializable {
    public List<Error> errors;
}
