// Stands in for the school's server: the endpoints of the media jobs (calendar year view, gallery photos, lost and
// found images, videos), answered from and written to the seed tables (see SchoolServer). It also stands in for the
// video host's channel search (the YouTube Data API that WebApiClient.getYoutubeInstance calls), from the table
// youtubevideos.
package com.bravonia.schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

class MediaEndpoints {

    static void register(SchoolServer s) {
        // The school's own video ids and playlist ids meant for the user's type; the videos themselves come from
        // the video host.
        s.on("/api/communication/GetYouTubeVideoList", r -> {
            JsonObject answer = new JsonObject();
            answer.add("PlayList", s.array(s.find("youtubelist", kind(r, "PlayList"), "OrgId", "SourceTypeId", "Kind")));
            answer.add("VideoList", s.array(s.find("youtubelist", kind(r, "Video"), "OrgId", "SourceTypeId", "Kind")));
            return answer;
        });

        // The video host's search of a channel's videos: the newest first (the app asks order=date), up to maxResults.
        s.on("/youtube/v3/search", r -> {
            List<JsonObject> videos = s.find("youtubevideos", r, "ChannelId");
            // Sorted newest first whatever the order parameter says, and no nextPageToken is
            // given; the YouTube Data API honours order (relevance by default) and pages its
            // results.
            videos.sort((a, b) -> SchoolServer.text(b, "PublishedAt").compareTo(SchoolServer.text(a, "PublishedAt")));
            JsonArray items = new JsonArray();
            for (JsonObject video : videos.subList(0, (int) Math.min(videos.size(), Endpoints.number(r.get("maxResults"))))) {
                JsonObject item = new JsonObject(), id = new JsonObject(), snippet = new JsonObject(), thumbnails = new JsonObject(), high = new JsonObject();
                id.addProperty("videoId", SchoolServer.text(video, "VideoId"));
                high.addProperty("url", s.url() + "/files/" + SchoolServer.text(video, "VideoId") + ".jpg");
                thumbnails.add("high", high);
                snippet.addProperty("title", SchoolServer.text(video, "Title"));
                snippet.add("thumbnails", thumbnails);
                item.add("id", id);
                item.add("snippet", snippet);
                items.add(item);
            }
            JsonObject answer = new JsonObject();
            answer.add("items", items);
            return answer;
        });

        // The photos of an album an employee edits, as files of that album.
        s.on("/api/utility/employeephotolistv2", r -> {
            JsonArray files = new JsonArray();
            for (JsonObject photo : s.rows("photos"))
                if (SchoolServer.text(photo, "PhotoCategoryId").equals(r.get("AlbumId"))) {
                    JsonObject file = new JsonObject();
                    file.addProperty("AlbumId", r.get("AlbumId"));
                    file.addProperty("FileName", SchoolServer.text(photo, "PhotoName"));
                    file.addProperty("FilePath", SchoolServer.text(photo, "PhotoPath"));
                    String name = SchoolServer.text(photo, "PhotoName");
                    file.addProperty("FileExtension", name.contains(".") ? name.substring(name.lastIndexOf('.')) : "");
                    files.add(file);
                }
            return files;
        });
    }

    private static SchoolServer.Req kind(SchoolServer.Req r, String kind) {
        SchoolServer.Req req = new SchoolServer.Req(r.path);
        req.fields.putAll(r.fields);
        req.fields.put("Kind", kind);
        return req;
    }
}
