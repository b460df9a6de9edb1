/*
 * Callback that AppOpenManager calls after each attempt to show an ad.
 */
package app.ads;

public interface AdFinishListener {
    void proceedToNext();
}
