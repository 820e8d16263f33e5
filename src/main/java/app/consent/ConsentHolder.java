/*
 * Holds one ConsentHost reference, set once at construction.
 */
package app.consent;

import app.delegate.ConsentHost;

public final class ConsentHolder {
  public final ConsentHost manager;

  public ConsentHolder(ConsentHost consentHost) {
    this.manager = consentHost;
  }
}
