package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * DBFlow model for the QueryCategoryRespo_Table table.
 */
public class QueryCategoryRespo_Table extends BaseModel {

    /**
     * Auto-increment key assigned on insert; 0 means the row is not saved yet.
     */
    int IdVal;

    @Expose
    private String QueryCategoryId;

    @Expose
    private String Title;

    private String Login_UserId;

    public String getQueryCategoryId() {
        return QueryCategoryId;
    }

    public void setQueryCategoryId(String queryCategoryId) {
        QueryCategoryId = queryCategoryId;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getLogin_UserId() {
        return Login_UserId;
    }

    public void setLogin_UserId(String login_UserId) {
        Login_UserId = login_UserId;
    }
}
