// Stands in for the Zoom SDK's dial-in countries (us.zoom.sdk.MobileRTCDialinCountry).
package us.zoom.sdk;

import java.util.ArrayList;

public interface MobileRTCDialinCountry {

    ArrayList<String> getAllCountries();

    ArrayList<String> getSelectedCountries();

    void setSelectedCountries(ArrayList<String> selectedCountries);
}
