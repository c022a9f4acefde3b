/*
 * Subscription plans, which Gson writes by constant name into SetSubscriptionStatusRequest.status.
 */
package pelrevel.lastseenonline.family.service.enums;

public enum SubscriptionStatus {
    None,
    Weekly,
    Monthly,
    Quarterly
}
