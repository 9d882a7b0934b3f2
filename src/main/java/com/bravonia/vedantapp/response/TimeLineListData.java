/*
 * Gson shape of a daily feed response: a message, a status code, and a list of feed items, each
 * holding its own list of attachment URLs. Despite sharing its name, it is a different class from
 * TimeLineList.TimeLineListData and has a different set of fields.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.List;

public class TimeLineListData extends BaseModel {

    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("DailyFeedList")
    @Expose
    public List<DailyFeedList> dailyFeedLists = null;


    public class DailyFeedList {

        @SerializedName("Id")
        @Expose
        public String Id;
        @SerializedName("ScreenId")
        @Expose
        public String ScreenId;
        @SerializedName("Title")
        @Expose
        public String Title;
        @SerializedName("Remark")
        @Expose
        public String Remark;
        /**
         * CreatedDateTime stays the raw String from the JSON; no date parsing happens here.
         */
        @SerializedName("CreatedDateTime")
        @Expose
        public String CreatedDateTime;
        /**
         * Null rather than empty when a feed item has no DailyFeedAttachmentList key.
         */
        @SerializedName("DailyFeedAttachmentList")
        @Expose
        public List<DailyFeedAttachmentList> dailyFeedAttachmentLists = null;

        public class DailyFeedAttachmentList {


            @SerializedName("URL")
            @Expose
            public String URL;

        }

    }


}
