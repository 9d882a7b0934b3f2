/*
 * Gson target for a reply listing issued books: a status code, a message and, per book, a log id,
 * title, status and issue and due dates.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetBookList {

@SerializedName("StatusCode")
@Expose
public long StatusCode;
@SerializedName("Message")
@Expose
public String Message;
@SerializedName("MyBookList")
@Expose
public List<MyBookList> MyBookList = null;

public static class MyBookList {

/**
 * Numeric fields stay 0 when their key is absent from the reply.
 */
@SerializedName("BookLogId")
@Expose
public long BookLogId;
@SerializedName("BookTitle")
@Expose
public String BookTitle;
@SerializedName("StatusId")
@Expose
public long StatusId;
@SerializedName("StatusName")
@Expose
public String StatusName;
/**
 * Dates are kept as text as sent; parse them before comparing.
 */
@SerializedName("IssueDate")
@Expose
public String IssueDate;
@SerializedName("DueDate")
@Expose
public String DueDate;

}

}
