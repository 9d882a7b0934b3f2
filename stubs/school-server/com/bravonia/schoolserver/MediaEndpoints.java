// Stands in for the school's server: the endpoints of the media jobs (calendar year view, gallery photos, lost and
// found images, videos), answered from and written to the seed tables (see SchoolServer).
package com.bravonia.schoolserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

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
