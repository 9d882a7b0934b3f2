/*
 * Gson target for an assignment-list reply: a status code, a message and a list of assignments,
 * each with an id, a file path and a full file name.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetAssignmentResponse {

@SerializedName("StatusCode")
@Expose
public int StatusCode;
@SerializedName("Message")
@Expose
public String Message;
@SerializedName("GetOnlineLearningAssignmentList")
@Expose
public List<GetOnlineLearningAssignmentList> getOnlineLearningAssignmentLists = null;

public static class GetOnlineLearningAssignmentList {

@SerializedName("AssignmentId")
@Expose
public String AssignmentId;
@SerializedName("AssignmentPath")
@Expose
public String AssignmentPath;
@SerializedName("FullFileName")
@Expose
public String FullFileName;

}

}
