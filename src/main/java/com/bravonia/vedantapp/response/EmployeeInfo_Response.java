/*
 * Gson model for an employee's basic info, a source id and a name, both kept as strings.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;

public class EmployeeInfo_Response {
    @Expose
    private String UserSourceId;
    @Expose
    private String Name;


    public String getUserSourceId() {
        return UserSourceId;
    }

    public void setUserSourceId(String userSourceId) {
        UserSourceId = userSourceId;
    }


    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

}
