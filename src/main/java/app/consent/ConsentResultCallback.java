/*
 * Receives the boolean result that ConsentFormCallback reports.
 */
package app.consent;

public interface ConsentResultCallback {
  void onResult (boolean userPrefersAdFree);
}
