/*
 * Body of setSubscriptionStatus that reports a purchase: its token, its order id, the raw purchase
 * data and the plan as a SubscriptionStatus.
 */
package pelrevel.lastseenonline.family.service.request;

import java.io.Serializable;

import pelrevel.lastseenonline.family.service.enums.SubscriptionStatus;

public class SetSubscriptionStatusRequest implements Serializable {
    public String purchasedToken;
    public String googlePlayApiOrderId;
    public SubscriptionStatus status;
    public String rawData;
}
