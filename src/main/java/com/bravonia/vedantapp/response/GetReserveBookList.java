/*
 * Gson target for a reserve-book reply: a status code, a message and a list of books with id,
 * name, subject, reader, language, publisher, code, author and status.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetReserveBookList {

@SerializedName("StatusCode")
@Expose
public long StatusCode;
@SerializedName("Message")
@Expose
public String Message;
/**
 * The field is named MyBookList but is filled from the "ReserveBookList" key; it stays null when
 * that key is absent.
 */
@SerializedName("ReserveBookList")
@Expose
public List<ReserveBookList> MyBookList = null;

public static class ReserveBookList {

@SerializedName("BookId")
@Expose
public String BookId;
@SerializedName("BookName")
@Expose
public String BookName;
@SerializedName("Subject")
@Expose
public String Subject;
@SerializedName("ReaderSourceId")
@Expose
public String ReaderSourceId;
@SerializedName("Language")
@Expose
public String Language;
@SerializedName("Publisher")
@Expose
public String Publisher;
@SerializedName("Code")
@Expose
public String Code;
@SerializedName("Author")
@Expose
public String Author;
@SerializedName("StatusName")
@Expose
public String StatusName;

}

}
