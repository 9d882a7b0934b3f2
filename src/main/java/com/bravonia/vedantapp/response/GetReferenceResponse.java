/*
 * Gson target for an online-learning references reply: an int status code, a message and a list of
 * references, each an id and a path.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetReferenceResponse {

@SerializedName("StatusCode")
@Expose
public int StatusCode;
@SerializedName("Message")
@Expose
public String Message;
/**
 * Null, not empty, when the key is missing.
 */
@SerializedName("GetOnlineLearningReferencesList")
@Expose
public List<GetOnlineLearningReferencesList> getOnlineLearningReferencesLists = null;

public static class GetOnlineLearningReferencesList {

@SerializedName("ReferenceId")
@Expose
public String ReferenceId;
@SerializedName("ReferencePath")
@Expose
public String ReferencePath;

}

}
