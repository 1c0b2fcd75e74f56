/*
 * Declares X0_2 as an abstract supertype without adding any members.
 */
package app.session;

import M3.X0_2;

public abstract class DelegateBase implements X0_2 {
}
