/*
 * Collects CircularData_Table rows in a list created on the first add. getCircularDataTables
 * returns null until then, and afterwards returns the live list itself.
 */
package com.bravonia.vedantapp.response;

import java.util.LinkedList;
import java.util.List;

public class CircularArrayClass {

    List<CircularData_Table> circularDataTables;

    public CircularArrayClass(){

    }

    public List<CircularData_Table> getCircularDataTables() {
        return circularDataTables;
    }

    public void add(CircularData_Table circularData_table){
        if(circularDataTables==null){
            circularDataTables=new LinkedList<>();
        }
        circularDataTables.add(circularData_table);
    }
}
