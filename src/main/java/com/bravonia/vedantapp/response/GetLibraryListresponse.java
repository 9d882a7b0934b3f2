/*
 * Gson target for a library-list reply: a status code, a message and a list of libraries, each
 * with a numeric id and a name.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetLibraryListresponse {

@SerializedName("StatusCode")
@Expose
public long StatusCode;
@SerializedName("Message")
@Expose
public String Message;
/**
 * Null when the key is absent.
 */
@SerializedName("LibraryDetailGetList")
@Expose
public List<LibraryDetailGetList> LibraryDetailGetList = null;

public static class LibraryDetailGetList {

@SerializedName("LibraryId")
@Expose
public long LibraryId;
@SerializedName("LibraryName")
@Expose
public String LibraryName;

}

}
