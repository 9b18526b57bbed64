// Stand-in for PictureSelector v3's LocalMedia (com.luck.picture.lib.entity), which no registry
// here serves: one picked file. path is the local file the picked content was copied to (or the
// Uri text, if it could not be read); realPath is that local file.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private String path;
    private String realPath;
    private String fileName;
    private String mimeType;
    private long size;

    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public String getRealPath() { return realPath; }
    public void setRealPath(String realPath) { this.realPath = realPath; }
    public String getFileName() { return fileName; }
    public void setFileName(String fileName) { this.fileName = fileName; }
    public String getMimeType() { return mimeType; }
    public void setMimeType(String mimeType) { this.mimeType = mimeType; }
    public long getSize() { return size; }
    public void setSize(long size) { this.size = size; }
}
