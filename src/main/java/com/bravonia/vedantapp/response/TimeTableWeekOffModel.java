/*
 * Plain holder pairing a week day with a visibility flag, both Strings set directly through public
 * fields.
 */
package com.bravonia.vedantapp.response;

public class TimeTableWeekOffModel {

    public String weekDay;
    public String weekVisibleOrNot;
}
