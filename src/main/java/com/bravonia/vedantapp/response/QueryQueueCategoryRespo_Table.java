/*
 * Holds a query category's id and title; Login_UserId has no @Expose, so Gson's expose-only mode
 * leaves it out of JSON.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class QueryQueueCategoryRespo_Table extends BaseModel {

    @Expose
    private String QueryCategoryId;
    @Expose
    public String QueryCategoryTitle;

    private String Login_UserId;

    public String getQueryCategoryId() {
        return QueryCategoryId;
    }

    public void setQueryCategoryId(String queryCategoryId) {
        QueryCategoryId = queryCategoryId;
    }

    public String getQueryCategoryTitle() {
        return QueryCategoryTitle;
    }

    public void setQueryCategoryTitle(String queryCategoryTitle) {
        QueryCategoryTitle = queryCategoryTitle;
    }

    @Override
    public String toString() {
        // The string form is the title alone, or null when none is set, so anything that shows
        // this object through toString displays just the title.
        return QueryCategoryTitle;
    }

    public String getLogin_UserId() {
        return Login_UserId;
    }

    public void setLogin_UserId(String login_UserId) {
        Login_UserId = login_UserId;
    }
}
