/*
 * The server's account reply to newUser and addNumber, with the followed numbers the tests count.
 */
package pelrevel.lastseenonline.family.service.dto;

import java.io.Serializable;
import java.util.List;

public class UserDto implements Serializable {
    public String trialEndDate;
    public List<NumberDto> numbers;
    public int maxFollowCount;
    public String subscribeStatus;
}
