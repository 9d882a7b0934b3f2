/*
 * Gson target for an organisation-group mapping reply: a status code, a message and a list of
 * entries. Each entry pairs a group id with a mapped group id and an API URL.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetOrgMappingResponse {

@SerializedName("StatusCode")
@Expose
public long StatusCode;
@SerializedName("Message")
@Expose
public String Message;
/**
 * Null when the key is absent.
 */
@SerializedName("OrgGroupMappingGetList")
@Expose
public List<OrgGroupMappingGetList> OrgGroupMappingGetList = null;

public static class OrgGroupMappingGetList {

@SerializedName("OrgGroupId")
@Expose
public String OrgGroupId;
@SerializedName("MapOrgGroupId")
@Expose
public String MapOrgGroupId;
@SerializedName("MapApiUrl")
@Expose
public String MapApiUrl;

}

}
