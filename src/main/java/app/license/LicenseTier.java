/*
 * Names four license tiers: free, other app needed, pro and beta.
 */
package app.license;

public enum LicenseTier { FREE, OTHER_APP_NEEDED, PRO, BETA }
