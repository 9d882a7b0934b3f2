/*
 * Describes one file in a gallery album as a row that Gson can also fill from the server, keeping
 * the album id, file name, path and extension as strings. It also carries two transient selection
 * flags, which Gson skips by default because of their transient modifier.
 */
package com.bravonia.vedantapp.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * DBFlow model for the GalaryAlbumDetail_Table table.
 */
public class GalaryAlbumDetail_Table extends BaseModel {

    /**
     * Auto-increment key assigned on insert; 0 means the row is not saved yet.
     */
    int IdVal;

    @Expose
    private String AlbumId;

    @Expose
    private String FileName;

    @Expose
    private String FilePath;

    @Expose
    private String FileExtension;

    /**
     * The temp marker is kept as the string received, not as a boolean.
     */
    @Expose
    private String IsTemp;

    private String login_user_id;

    public String getAlbumId() {
        return AlbumId;
    }

    public void setAlbumId(String albumId) {
        AlbumId = albumId;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String filePath) {
        FilePath = filePath;
    }

    public String getFileExtension() {
        return FileExtension;
    }

    public void setFileExtension(String fileExtension) {
        FileExtension = fileExtension;
    }

    public String getIsTemp() {
        return IsTemp;
    }

    public void setIsTemp(String isTemp) {
        IsTemp = isTemp;
    }

    public String getLogin_user_id() {
        return login_user_id;
    }

    public void setLogin_user_id(String login_user_id) {
        this.login_user_id = login_user_id;
    }

    /**
     * Screen state of the album grid only; not a column and not sent by the server.
     */
    private transient boolean selectedForDelete;

    /**
     * Also transient, so Gson neither reads nor writes it and it starts false.
     */
    private transient boolean selectedLongPressed;

    public boolean isSelectedForDelete() {
        return selectedForDelete;
    }

    public void setSelectedForDelete(boolean selectedForDelete) {
        this.selectedForDelete = selectedForDelete;
    }

    public boolean getSelectedLongPressed() {
        return selectedLongPressed;
    }
}
