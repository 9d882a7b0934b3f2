package com.bravonia.vedantapp.Fragments.Calendar;

import com.bravonia.vedantapp.response.MyEventList;

import java.util.List;

public class MonthViewList {
    private String monthDate;
    private int background;
    private List<MyEventList> list;

    public String getMonthDate() {
        return monthDate;
    }

    public void setMonthDate(String monthDate) {
        this.monthDate = monthDate;
    }

    public int getBackground() {
        return background;
    }

    public void setBackground(int background) {
        this.background = background;
    }

    public List<MyEventList> getList() {
        return list;
    }

    public void setList(List<MyEventList> list) {
        this.list = list;
    }
}
