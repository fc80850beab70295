/*
 * Two-valued enum choosing between standard and reduced motion; carries no data.
 */
package lib.page.core;

public enum MotionPreference {
    STANDARD_MOTION,
    REDUCED_MOTION;

    MotionPreference() {
    }
}
