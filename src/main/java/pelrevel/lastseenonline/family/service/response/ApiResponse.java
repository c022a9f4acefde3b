/*
 * Generic serializable wrapper that pairs a payload with a list of error groups.
 */
package pelrevel.lastseenonline.family.service.response;

import java.io.Serializable;
import java.util.List;

public class ApiResponse<T> implements Serializable {
    public T data;
    public List<ErrorResponse> errors;
}
