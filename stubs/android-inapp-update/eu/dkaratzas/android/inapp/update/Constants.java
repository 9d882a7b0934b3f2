// Stands in for the constants of the android-inapp-update library
// (eu.dkaratzas.android.inapp.update.Constants): the kind of update flow to ask Play for.
package eu.dkaratzas.android.inapp.update;

public class Constants {

    public enum UpdateMode {
        IMMEDIATE
    }
}
