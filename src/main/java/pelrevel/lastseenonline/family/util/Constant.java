/*
 * Holds the string identifiers for the weekly, monthly and quarterly subscription products.
 */
package pelrevel.lastseenonline.family.util;

public class Constant {
    public final static String cWeeklySku = "weekly";
    public final static String cMonthlySku = "monthly";
    public final static String cQuarterlySku = "quarterly";
}
