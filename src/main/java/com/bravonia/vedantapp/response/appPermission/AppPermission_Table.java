/*
 * Holds one locally stored row: a user id and task id with seven int fields, each behind a getter
 * and setter that store the value unchecked. AppPermission_Table_Table reads and writes these
 * accessors for the matching INTEGER columns but reaches IdVal directly, which its package-private
 * access allows. Extending BaseModel gives each instance DBFlow's save, update, delete and exists
 * calls.
 */
package com.bravonia.vedantapp.response.appPermission;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * DBFlow model for the AppPermission_Table table.
 */
public class AppPermission_Table extends BaseModel {

    /**
     * Auto-increment key assigned on insert; 0 means the row is not saved yet.
     */
    int IdVal;

    private long UserId;

    @Expose
    private long TaskId;

    @Expose
    private int Create;

    @Expose
    private int Read;

    @Expose
    private int Update;

    @Expose
    private int Delete;

    @Expose
    private int Search;

    @Expose
    private int Print;

    @Expose
    private int Execute;

    public long getUserId() {
        return UserId;
    }

    public void setUserId(long userId) {
        UserId = userId;
    }

    public long getTaskId() {
        return TaskId;
    }

    public void setTaskId(long taskId) {
        TaskId = taskId;
    }

    public int getCreate() {
        return Create;
    }

    public void setCreate(int create) {
        Create = create;
    }

    public int getRead() {
        return Read;
    }

    public void setRead(int read) {
        Read = read;
    }

    public int getUpdate() {
        return Update;
    }

    public void setUpdate(int update) {
        Update = update;
    }

    public int getDelete() {
        return Delete;
    }

    public void setDelete(int delete) {
        Delete = delete;
    }

    public int getSearch() {
        return Search;
    }

    public void setSearch(int search) {
        Search = search;
    }

    public int getPrint() {
        return Print;
    }

    public void setPrint(int print) {
        Print = print;
    }

    public int getExecute() {
        return Execute;
    }

    public void setExecute(int execute) {
        Execute = execute;
    }
}
